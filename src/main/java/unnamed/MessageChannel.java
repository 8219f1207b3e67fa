package unnamed;

/**
 * A channel to the control server: counts the bytes it carries and passes arrivals to its listener.
 */
public final class MessageChannel {
    public final Clock channelStatistics;
    public MessageListener listener;

    public MessageChannel(Clock channelStatistics) {
        this.channelStatistics = channelStatistics;
    }
}
