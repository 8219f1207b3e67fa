package unnamed;

/** A no-argument callback that answers whether it did anything (e.g. a notification's hide()). */
public interface BooleanCallback {
    boolean invoke();
}
