package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

/**
 * Each call to iterator starts a new DelimitedIterator over the same input, so the sequence can be
 * walked more than once.
 */
public final class DelimitedSequence implements IterableSource {
    public final Function2 getNextFunction;
    public final CharSequence input;
    public final int limit;

    public DelimitedSequence(CharSequence input, int limit, Function2 getNextFunction) {
        NullChecks.checkParameter("input", input);
        this.input = input;
        this.limit = limit;
        this.getNextFunction = getNextFunction;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedIterator(this);
    }
}
