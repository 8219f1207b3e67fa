package unnamed;

/**
 * One issued connection id: its sequence number and status, the id's bytes (value) and the
 * stateless-reset token that goes with it (key).
 */
public final class BytesValue {
    public final int sequence;
    public final Object status;
    public final byte[] value;
    public final byte[] key;

    public BytesValue(int sequence, Object status, byte[] value, byte[] key) {
        this.sequence = sequence;
        this.status = status;
        this.value = value;
        this.key = key;
    }
}
