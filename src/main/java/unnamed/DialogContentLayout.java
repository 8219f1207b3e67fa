/*
 * Content frame for a dialog window that passes input to a DialogDelegate. The delegate sees each
 * key event before normal dispatch, and a touch-down just outside the bounds closes panel 0
 * instead of reaching the children.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final DialogDelegate delegate;

    public DialogContentLayout(DialogDelegate delegate, ThemedContext context) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Normal dispatch runs only when the delegate returns false.
        return this.delegate.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture can close the panel. Returning
        // true consumes that gesture.
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // a touch down more than 5 px outside the layout closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                this.delegate.closePanel(this.delegate.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        // The drawable is resolved through ScopeUtils with this view's context, not loaded by the
        // framework from the resource id.
        setBackgroundDrawable(ScopeUtils.getDrawable(getContext(), resid));
    }
}
