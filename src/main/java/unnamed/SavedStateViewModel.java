package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * A back-stack entry's view model that keeps the entry's SavedStateHandle (ModuleLambda2 kind 3
 * builds it from the view-model creation extras).
 */
public final class SavedStateViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public SavedStateViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
