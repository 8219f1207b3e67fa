package unnamed;

import java.io.Closeable;
import java.net.Socket;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** OkHttp's shared utilities: the GMT time zone, duration checks and quiet closing. */
public final class TimeZoneConstants {
    /** GMT, the zone of HTTP dates. */
    public static final TimeZone defaultZone = TimeZone.getTimeZone("GMT");

    private TimeZoneConstants() {
    }

    /**
     * The duration in milliseconds as an int. Negative, too large, or non-zero but rounding to 0
     * is rejected with the given name in the message.
     */
    public static int checkDuration(String name, long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }

    /** Closes the socket, ignoring any failure other than a programming error. */
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (AssertionError e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
