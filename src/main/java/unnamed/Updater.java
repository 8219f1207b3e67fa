package unnamed;

/** Something that updates itself when told to. */
public interface Updater {
    void update();
}
