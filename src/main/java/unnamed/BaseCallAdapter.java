/*
 * Abstract subclass of CoroutineBuilders that adds no members of its own.
 */
package unnamed;

public abstract class BaseCallAdapter extends CoroutineBuilders {
}
