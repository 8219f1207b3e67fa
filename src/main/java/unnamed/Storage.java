package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The stored state of the sharing service. The state is kept in a preference store so the
 * notification, the main screen and the state reports all read the same value; registered
 * {@link ServiceStateListener}s hear every stored state and {@link StateListener}s get a
 * {@link Session} snapshot on every change.
 */
public class Storage implements MinionRepository {
    public static final String KEY_STATE = "Service state";

    public final Context context;
    public final PreferencesStore preferences;
    public final Set<StateListener> listeners = new CopyOnWriteArraySet<>();
    public final Set<ServiceStateListener> stateListeners = new CopyOnWriteArraySet<>();

    public Storage(Context context, PreferencesStore preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public final void addListener(StateListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    public final void register(ServiceStateListener listener) {
        stateListeners.add(listener);
    }

    public final void unregister(ServiceStateListener listener) {
        stateListeners.remove(listener);
    }

    /** The stored state; PAUSED when none was stored or the stored name is unknown. */
    public final ServiceState getState() {
        String name = preferences.sharedPreferences.getString(KEY_STATE, null);
        if (name != null) {
            for (ServiceState state : ServiceState.values()) {
                if (state.name().equals(name)) {
                    return state;
                }
            }
        }
        return ServiceState.PAUSED;
    }

    public final ServiceState getStatus() {
        return getState();
    }

    public final ServiceState currentState() {
        return getState();
    }

    public final ServiceState state() {
        return getState();
    }

    /**
     * The stored state as the dashboard takes it (FragmentSetupTask seeds the presenter with it):
     * PAUSED is STOPPED and ACTIVE is OK, the other states keep their place. No time is stored
     * with the state, so since is 0 (unknown).
     */
    public final MinionStateData load() {
        ServiceState state = getState();
        MinionState minionState;
        if (state == ServiceState.PAUSED) {
            minionState = MinionState.STOPPED;
        } else if (state == ServiceState.ACTIVE) {
            minionState = MinionState.OK;
        } else {
            minionState = MinionState.values()[state.ordinal()];
        }
        return new MinionStateData(minionState, 0L);
    }

    /** Stores a new state and tells every listener. */
    public final void setState(ServiceState state) {
        preferences.putString(KEY_STATE, state.name());
        reload();
    }

    /** Hands the stored state to the registered service-state listeners, then to the state listeners. */
    public final void reload() {
        ServiceState state = getState();
        for (ServiceStateListener listener : stateListeners) {
            listener.onStateChanged(state);
        }
        notifyStateChanged();
    }

    /** Gives each state listener that accepts it a snapshot of the stored state. */
    public final void notifyStateChanged() {
        Session session = new Session(getState(), System.currentTimeMillis());
        for (StateListener listener : listeners) {
            if (listener.canHandle(session)) {
                listener.onStateChanged(session, false);
            }
        }
    }
}
