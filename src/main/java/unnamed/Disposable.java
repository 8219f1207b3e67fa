package unnamed;

/** A running subscription that can be disposed of, with an optional cause. */
public interface Disposable {
    void dispose(Object cause);
}
