package unnamed;

import java.util.List;

/** Supplies the items a request sends. */
public interface ItemSource {
    List items();
}
