package unnamed;

import java.io.IOException;
import java.net.Socket;

/** The relay of one proxy command over its socket; cancelling closes the socket. */
public class ConnectionTask implements ConnectionHandle {
    public final String id;
    public final Socket socket;

    public ConnectionTask(String id, Socket socket) {
        this.id = id;
        this.socket = socket;
    }

    @Override
    public void cancel() {
        try {
            this.socket.close();
        } catch (IOException ignored) {
            // Already closed or broken: nothing is left to release.
        }
    }
}
