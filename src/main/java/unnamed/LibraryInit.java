/*
 * Loading this class runs LibraryLoader.load once, through its static initializer.
 */
package unnamed;

public final class LibraryInit implements Initializable {
    static {
        LibraryLoader.load();
    }
}
