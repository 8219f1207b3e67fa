/*
 * Iterates ListNode chains from a start node up to an end node, stepping through next when
 * direction is 0 and through previous otherwise. As a RemovalListener it moves its cursor and end
 * off a node that is removed.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends RemovalListener implements Iterator {

    public final int direction;
    public ListNode last;

    public ListNode cursor;

    public NodeIterator(ListNode start, ListNode end, int direction) {
        cursor = start;
        last = end;
        this.direction = direction;
    }

    @Override
    public final void onRemove(ListNode node) {
        // Removing the node that is both cursor and end ends iteration.
        if (last == node && node == cursor) {
            cursor = last = null;
        }
        if (last == node) {
            // the end moves against the iteration direction
            switch (direction) {
                case 0:
                    last = last.previous;
                    break;
                default:
                    last = last.next;
                    break;
            }
        }
        if (cursor == node) {
            // Runs after the end has moved, so a removed cursor advances unless nothing remains.
            cursor = (cursor != last && last != null) ? step(cursor) : null;
        }
    }

    public final ListNode step(ListNode node){
        switch(direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return cursor != null;
    }

    @Override
    public final Object next() {
        final ListNode result = cursor;
        // Returns the end node last; with no end set, the first call to next ends iteration.
        cursor = result != last && last != null ? step(cursor) : null;
        return result;
    }
}
