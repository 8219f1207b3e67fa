package unnamed;

/** Something the QUIC connection receives from the control server. */
public interface Message {
}
