/*
 * Maps a string to a list; defaultImpl holds one shared DefaultListProvider.
 */
package unnamed;

import java.util.List;

public interface ListProvider {
    static final DefaultListProvider defaultImpl = new DefaultListProvider();

    List getListFor(String str);
}
