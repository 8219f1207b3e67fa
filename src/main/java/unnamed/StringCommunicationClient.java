package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sends strings to the control server through the current connection (sendCallback).
 */
public final class StringCommunicationClient {
    public final StringCommunicationManager manager;
    public Function1 sendCallback;

    public StringCommunicationClient(StringCommunicationManager manager) {
        this.manager = manager;
    }

    public final void send(Object message) {
        Function1 callback = sendCallback;
        if (callback != null) {
            callback.invoke(message);
        }
    }
}
