package unnamed;

/** Thrown by MessageSerializer.decode for bytes that are not a known message. */
public class MessageDecodeException extends RuntimeException {
    public MessageDecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public MessageDecodeException(String message) {
        super(message);
    }
}
