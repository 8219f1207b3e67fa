package unnamed;

/** A mutable reference to a value. */
public class ValueRef {
    public Object value;
}
