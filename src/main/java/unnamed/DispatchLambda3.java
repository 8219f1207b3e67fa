package unnamed;

/**
 * A merged one-argument lambda under its other name: id n runs case n of {@link CallbackLambda}
 * (ids 20, 26 and 27 are the dashboard and e-mail confirmation cases there).
 */
public final class DispatchLambda3 implements Callback {
    public final CallbackLambda target;

    public DispatchLambda3(int id) {
        this.target = new CallbackLambda(id);
    }

    @Override
    public final Object invoke(Object p0) {
        return this.target.invoke(p0);
    }
}
