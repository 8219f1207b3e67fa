package unnamed;

/** Why a proxy connection failed, as QuicEventListener reports it to its ConnectionController. */
public enum FailureReason {
    LOST_CONNECTION,
    UNABLE_TO_CONNECT,
    UNRESOLVED_HOSTNAME
}
