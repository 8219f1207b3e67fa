/*
 * Exposes a view over a delegate List in which every index is translated by ListUtils helpers
 * before reaching the delegate. Size, clear and all reads and writes act directly on the delegate,
 * so changes show in both. Iterators are built over this view rather than over the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListView extends AbstractListBase {
    public final List delegate;

    public ListView(List delegate) {
        super(0);
        Checks.checkNotNullParameter("delegate", delegate);
        this.delegate = delegate;
    }

    @Override
    public final int getSize() {
        return delegate.size();
    }

    @Override
    public final void add(int index, Object element) {
        // An insertion index may equal the size, one past the last element, so it goes through the
        // position helper rather than the element helper.
        delegate.add(ListUtils.reversePositionIndex(index, this), element);
    }

    @Override
    public final Object removeAt(int index) {
        return delegate.remove(ListUtils.reverseElementIndex(index, this));
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final Object get(int index) {
        return delegate.get(ListUtils.reverseElementIndex(index, this));
    }

    @Override
    public final Iterator iterator() {
        // Both iterator forms start at index 0 of this view.
        return new ListViewIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ListViewIterator(this, 0);
    }

    @Override
    public final Object set(int index, Object element) {
        return delegate.set(ListUtils.reverseElementIndex(index, this), element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListViewIterator(this, index);
    }
}
