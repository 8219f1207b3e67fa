package unnamed;

/** The proxy pipeline's shared status. */
public enum Status {
    OK
}
