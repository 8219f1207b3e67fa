package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Events the web dashboard sends (name, JSON payload). Listeners (Function2) get every event;
 * events that arrive while no listener is attached wait in pending. key/value keep the last one.
 */
public final class WebEventState {
    public final List listeners = new ArrayList();
    public final List pending = new ArrayList();
    public String key;
    public String value;

    public final void post(String key, String value) {
        this.key = key;
        this.value = value;
        if (this.listeners.isEmpty()) {
            this.pending.add(new Pair(key, value));
            return;
        }
        for (Object listener : new ArrayList(this.listeners)) {
            ((Function2) listener).invoke(key, value);
        }
    }
}
