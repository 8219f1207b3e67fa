package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Keeps the dashboard's notification centre: the job that loads notifications, the listeners
 * that receive the loaded list, and the callback told when the shown card is viewed or closed.
 */
public class NotificationController {
    public final List listeners = new ArrayList();
    public Job job;
    public Function2 stateChangeCallback;
    public Object pendingAction;
    public Object current;

    public NotificationController(Function2 stateChangeCallback) {
        this.stateChangeCallback = stateChangeCallback;
    }

    /** Hides the shown notification: listeners get an empty list. */
    public void dismiss() {
        current = null;
        for (Object listener : new ArrayList(listeners)) {
            ((kotlin.jvm.functions.Function1) listener).invoke(new ArrayList());
        }
    }
}
