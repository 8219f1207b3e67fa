package unnamed;

import com.renmetra.app.minion.communication.message.outgoing.OutgoingMessage;

/** Makes the first message sent once the control-server connection is open. */
public interface HandshakeMessageFactory {
    OutgoingMessage createMessage();
}
