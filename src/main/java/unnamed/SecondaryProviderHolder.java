/*
 * Implements a singleton Supplier that, on each get, returns the SecondaryValue held in a
 * LazyValue built from a SecondaryFactory.
 */
package unnamed;

public final class SecondaryProviderHolder implements Supplier {
    public static final SecondaryProviderHolder INSTANCE = new SecondaryProviderHolder();
    public final LazyValue lazy;

    public SecondaryProviderHolder() {
        SecondaryFactory factory = new SecondaryFactory();
        lazy = new LazyValue(factory);
    }

    @Override
    public final Object get() {
        return (SecondaryValue) this.lazy.value;
    }
}
