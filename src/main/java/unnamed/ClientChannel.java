package unnamed;

import java.io.IOException;
import java.net.Socket;

/** A relayed client connection over a socket to its target; closing it closes the socket. */
public class ClientChannel implements ClientHandle {
    public final Object id;
    public final Socket socket;

    public ClientChannel(Object id, Socket socket) {
        this.id = id;
        this.socket = socket;
    }

    @Override
    public void close() {
        try {
            this.socket.close();
        } catch (IOException ignored) {
            // Already closed or broken: nothing is left to release.
        }
    }
}
