/*
 * Exposes an eagerly created instance through INSTANCE and adds no members to ObjectBase.
 */
package unnamed;

public final class Singleton extends ObjectBase {

    public static final Singleton INSTANCE = new Singleton();
}
