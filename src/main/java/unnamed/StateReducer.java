package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A state change of the new-password screen; kind 2 stores the password typed.
 */
public final class StateReducer implements Function1 {
    public final String value;
    public final int kind;

    public StateReducer(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        InsertNewPasswordViewModel.State current = (InsertNewPasswordViewModel.State) state;
        Intrinsics.checkNotNullParameter("it", current);
        return current.copy(value);
    }
}
