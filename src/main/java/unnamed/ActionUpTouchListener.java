/*
 * Wraps a view's existing touch listener so that an up gesture first triggers logViewEvent for two
 * weakly held views and then passes the event on. The wrapped listener is read from the second
 * view once, at construction, and its result becomes the return value of onTouch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionUpTouchListener implements View.OnTouchListener {
    public final ActionHandler handler;
    public final boolean onActionUp;
    public final View.OnTouchListener originalLayoutListener;
    public final WeakReference secondViewRef;
    public final WeakReference viewRef;

    public ActionUpTouchListener(ActionHandler actionHandler, View view, View view2) {
        this.handler = actionHandler;
        this.secondViewRef = new WeakReference(view2);
        this.viewRef = new WeakReference(view);
        this.originalLayoutListener = ViewTouchUtils.getTouchListener(view2);
        this.onActionUp = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        cu1.h("view", view);
        cu1.h("motionEvent", motionEvent);
        View view2 = (View) this.viewRef.get();
        View view3 = (View) this.secondViewRef.get();
        // Action 1 is MotionEvent.ACTION_UP. If either view has already been garbage-collected,
        // the logging is skipped but delegation still happens.
        if (view2 != null && view3 != null && motionEvent.getAction() == 1) {
            FacebookSharer.logViewEvent(this.handler, view2, view3);
        }
        View.OnTouchListener onTouchListener = this.originalLayoutListener;
        // With no earlier listener, the event is reported as not consumed.
        return onTouchListener != null && onTouchListener.onTouch(view, motionEvent);
    }
}
