package unnamed;

/** Loads the features payload for a DataModelAction (see DispatchFunction kinds 11 and 12). */
public interface ContentLoader {
}
