package unnamed;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The minion transport (QUIC or WebSocket) kept in the "Minion type selector" preferences under
 * "Saved minion type". onTypeChange runs when the transport is switched; listener falls back to
 * WebSocket when QUIC fails for want of JVM methods.
 */
public final class ConnectionStates {
    public static final String KEY_TYPE = "Saved minion type";

    public final PreferencesStore preferences;
    public final ConnectionEventListener listener;
    public Function1<TransportType, Unit> onTypeChange = type -> Unit.INSTANCE;

    public ConnectionStates(PreferencesStore preferences) {
        this.preferences = preferences;
        this.listener = new QuicEventListener(0, this);
    }

    public final PreferencesStore getPrefs() {
        return preferences;
    }

    public final Function1<TransportType, Unit> getOnTypeChanged() {
        return onTypeChange;
    }

    public final void setOnTypeChanged(Function1<TransportType, Unit> onTypeChanged) {
        this.onTypeChange = onTypeChanged;
    }

    /** The stored transport; WEB_SOCKET when none (or an unknown one) is stored. */
    public final TransportType savedType() {
        String name = preferences.sharedPreferences.getString(KEY_TYPE, null);
        if (name != null) {
            for (TransportType type : TransportType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
        }
        return TransportType.WEB_SOCKET;
    }

    public final TransportType currentType() {
        return savedType();
    }

    public final TransportType getType() {
        return savedType();
    }

    /**
     * The QUIC stack needs the Java 9 buffer methods (ByteBuffer.position(int) returning a
     * ByteBuffer); older runtimes lack them.
     */
    public static boolean jvmSupportsQuic() {
        try {
            return ByteBuffer.class.getMethod("position", int.class).getReturnType() == ByteBuffer.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
