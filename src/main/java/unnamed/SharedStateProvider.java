/*
 * Serves a SharedState from one SingleCheck built around a new StateFactory; get reads that
 * holder's instance field directly and never calls the factory.
 */
package unnamed;

public final class SharedStateProvider implements Provider {
    public static final SharedStateProvider INSTANCE = new SharedStateProvider();
    public final SingleCheck provider;

    public SharedStateProvider() {
        StateFactory stateFactory = new StateFactory();
        this.provider = new SingleCheck(stateFactory);
    }

    @Override
    public final Object get() {
        return (SharedState) this.provider.instance;
    }
}
