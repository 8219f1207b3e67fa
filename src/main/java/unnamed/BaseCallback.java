package unnamed;

/** Base of the screens' back-press listeners (BackEventListener). */
public interface BaseCallback {
}
