package unnamed;

import android.view.KeyEvent;

/**
 * What a dialog's content layout asks of the window delegate that owns its panels.
 */
public interface DialogDelegate {
    /**
     * Gives the delegate the first look at a key event; true means it was consumed.
     */
    boolean handleKeyEvent(KeyEvent event);

    /**
     * The panel state for a feature id; 0 is the options panel.
     */
    ViewState getPanel(int featureId);

    void closePanel(ViewState panel, boolean doCallback);
}
