/*
 * Reacts to touch-exploration changes by toggling whether the host's container is important for
 * accessibility, but only while the host has an input view whose input type is zero, meaning no
 * text input.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class AccessibilityTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TextInputHost host;

    public AccessibilityTouchListener(TextInputHost textInputHost) {
        this.host = textInputHost;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        TextInputHost textInputHost = this.host;
        TextView textView = textInputHost.inputView;
        if (textView == null) {
            return;
        }
        if (textView.getInputType() != 0) {
            return;
        }
        // Touch exploration turned on gives 2 (not important) and turned off gives 1 (important).
        textInputHost.container.setImportantForAccessibility(z ? 2 : 1);
    }
}
