package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Hands an error or an event to every listener of a list, in order, on a copy of the list so a
 * listener may remove itself.
 */
public final class ListenerNotifier {
    private ListenerNotifier() {
    }

    public static void notifyFailure(List listeners, Throwable error) {
        notifyEvent(listeners, error);
    }

    public static void notifyEvent(List listeners, Object event) {
        for (Object listener : new ArrayList(listeners)) {
            ((Function1) listener).invoke(event);
        }
    }
}
