/*
 * Implements a singleton Supplier that, on each get, returns the PrimaryValue held in a LazyValue
 * built from a PrimaryFactory.
 */
package unnamed;

public final class PrimaryProviderHolder implements Supplier {
    public static final PrimaryProviderHolder INSTANCE = new PrimaryProviderHolder();
    public final LazyValue lazy;

    public PrimaryProviderHolder() {
        PrimaryFactory factory = new PrimaryFactory();
        lazy = new LazyValue(factory);
    }

    @Override
    public final Object get() {
        return (PrimaryValue) this.lazy.value;
    }
}
