package unnamed;

/**
 * Receives the bytes that arrive on a message channel, with the message they answer.
 */
public interface MessageListener {
    void onMessage(Object message, byte[] bytes);
}
