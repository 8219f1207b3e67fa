/*
 * Continuation object for HexDigits.items. invokeSuspend records the result, sets the top bit of
 * label and calls HexDigits.items again, passing itself as the third argument.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends Continuation2 {
    public Serializable value;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(ub0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HexDigits.items(null, null, this);
    }
}
