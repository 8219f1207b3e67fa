package unnamed;

import java.util.ArrayList;

/** Holds entries, each consumed once (see EntryOp). */
public class EntryHolder {
    public final ArrayList items = new ArrayList();

    /** Builds an EntryHolder. */
    public static final class Builder {
        public EntryHolder build() {
            return new EntryHolder();
        }
    }
}
