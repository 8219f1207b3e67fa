package unnamed;

import java.util.Iterator;

/**
 * Something that hands out a fresh iterator over its elements each time it is asked.
 */
public interface SequenceSource {
    Iterator<?> iterator();
}
