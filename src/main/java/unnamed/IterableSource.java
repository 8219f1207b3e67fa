/*
 * Single-method contract: implementers hand out a raw Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource {

    Iterator iterator();

}
