package unnamed;

/** A stream that subscribers observe; emit passes a value (null for none) to them. */
public interface Subject {
    void emit(Object value);
}
