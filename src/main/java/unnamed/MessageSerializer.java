package unnamed;

import com.renmetra.app.minion.communication.message.ingoing.IngoingMessage;
import com.renmetra.app.minion.communication.message.outgoing.OutgoingMessage;

/** Turns control-server messages into bytes and back. */
public interface MessageSerializer {
    byte[] encode(OutgoingMessage message);

    IngoingMessage decode(byte[] data) throws MessageDecodeException;
}
