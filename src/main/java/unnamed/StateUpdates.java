package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Applies a state change to a screen's view model.
 */
public final class StateUpdates {
    private StateUpdates() {
    }

    public static void update(InsertNewPasswordViewModel viewModel, Function1 reducer) {
        viewModel.postState(reducer);
    }
}
