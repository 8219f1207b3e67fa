package unnamed;

import android.content.Context;

/** A notification-centre controller: shows the notifications it can handle. */
public interface Item {
    boolean canHandle(AppNotification notification);

    boolean show(Context context, AppNotification notification);

    boolean isShown();

    /** Hides what is shown; true when something was hidden. */
    boolean hide();

    void addListener(DispatchFunction listener);

    void setStateChangeCallback(ReferenceInvoker callback);
}
