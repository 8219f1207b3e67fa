package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;

/**
 * One relayed TCP connection of a StringCommunicationManager: the bytes the target sends are
 * handed to the manager's listener as they come; the connection ends when either side closes it,
 * on an error, or after the settings' idle timeout without data from the target.
 */
public final class RelayConnection extends ConnectionTask implements ClientHandle {
    public final StringCommunicationManager manager;

    public RelayConnection(String id, Socket socket, StringCommunicationManager manager) {
        super(id, socket);
        this.manager = manager;
    }

    @Override
    public void close() {
        cancel();
    }

    /** Writes data to the target; a failed write ends the connection. */
    public void write(byte[] data) {
        try {
            this.socket.getOutputStream().write(data);
            this.socket.getOutputStream().flush();
        } catch (IOException e) {
            cancel();
        }
    }

    /** Reads from the target until it closes, fails or stays silent past the idle timeout. */
    void readLoop() {
        byte[] buffer = new byte[16 * 1024];
        try {
            InputStream input = this.socket.getInputStream();
            while (true) {
                int count;
                try {
                    count = input.read(buffer);
                } catch (SocketTimeoutException e) {
                    break;
                }
                if (count < 0) {
                    break;
                }
                ClientEventListener listener = this.manager.listener;
                if (listener != null && count > 0) {
                    listener.onDataReceived(this.id, Arrays.copyOf(buffer, count));
                }
            }
        } catch (IOException e) {
            // Closed by cancel() or broken: the connection ends below either way.
        } finally {
            cancel();
            this.manager.closed(this);
        }
    }
}
