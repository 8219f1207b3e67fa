/*
 * Abstract subtype of HostBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseAbstractHost extends HostBase {
}
