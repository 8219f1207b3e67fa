package unnamed;

/** The More screen as its callbacks see it: they update it only while its view exists. */
public interface MoreView {
    boolean hasView();
}
