package unnamed;

import com.renmetra.app.minion.communication.message.ingoing.IngoingMessage;

import kotlin.jvm.functions.Function0;

/**
 * Answers the control server's messages on the legacy connection (connect, chunk, close, ping,
 * update settings, disconnect for). callback is what the proxy service runs to rebuild its
 * connection (after a disconnect-for, for example).
 */
public abstract class MessageHandler {
    public Function0 callback;

    public abstract void handleMessage(IngoingMessage message);
}
