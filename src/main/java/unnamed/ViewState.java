/*
 * Plain holder of public fields with no behaviour: size bounds, related views, collaborators, five
 * flags and a saved Bundle, which default to 0, false or null until assigned.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public int minHeight;
    public int maxHeight;
    public int minWidth;
    public int maxWidth;
    public DialogContentLayout sizing;
    public View anchorView;
    public View targetView;
    public StateListener listener;
    public EventDispatcher dispatcher;
    public ViewHelper helper;
    public boolean isVisible;
    public boolean isAttached;
    public boolean isEnabled;
    public boolean isSelected;
    public boolean isPressed;
    public Bundle savedState;
}
