/*
 * Zero-argument action whose result depends on storeKey. Keys 0 and 1 pass a DispatchLambda3 (code
 * 22 or 23) and the owner to StringFormatter.apply and return Unit. Every other key returns
 * ActivationState.ACTIVE without touching the owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final StateOwner owner;

    // Selects which action invoke() performs.
    public final int storeKey;

    @Override
    public final Object invoke() {
        switch (this.storeKey) {
            case 0:
                StringFormatter.apply(this.owner, new DispatchLambda3(22));
                return UnitValue.INSTANCE;
            case 1:
                StringFormatter.apply(this.owner, new DispatchLambda3(23));
                return UnitValue.INSTANCE;
            default:
                return ActivationState.ACTIVE;
        }
    }

    public StateAction(StateOwner stateOwner, int i) {
        this.storeKey = i;
        this.owner = stateOwner;
    }
}
