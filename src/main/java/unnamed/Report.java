package unnamed;

/** Something the QUIC connection sends to the control server. */
public interface Report {
}
