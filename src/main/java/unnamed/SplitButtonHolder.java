/*
 * Holds one MaterialSplitButton, fixed at construction, for callers to reach through the button
 * field.
 */
package unnamed;

import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonHolder {
    public final MaterialSplitButton button;

    public SplitButtonHolder(MaterialSplitButton materialSplitButton) {
        this.button = materialSplitButton;
    }
}
