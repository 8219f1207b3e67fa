package unnamed;

import java.util.Map;

/** A decoded features payload: the feature values by name (null when the payload had none). */
public final class DataModel {
    public final Map values;

    public DataModel(Map values) {
        this.values = values;
    }
}
