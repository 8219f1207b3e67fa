/*
 * FilterPredicate filters the entries of an ExpiringTaskCache, and its mode chooses the test. Mode
 * 0 takes a PendingEntry and accepts it when its request sequence is at or below the owner's
 * latestSequence. Any other mode takes a Long key and accepts it only when the owner holds an
 * entry for it that is not completed. and, or and negate use the standard default compositions
 * whatever the mode.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int mode;
    public final ExpiringTaskCache owner;

    public FilterPredicate(ExpiringTaskCache expiringTaskCache, int mode) {
        this.mode = mode;
        this.owner = expiringTaskCache;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        int currentMode = this.mode;
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        switch (this.mode) {
            case 0:
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        int currentMode = this.mode;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                this.owner.getClass();
                // For example, with latestSequence 5, sequence 5 passes and 6 fails.
                return ((PendingEntry) obj).request.getSequence() <= this.owner.latestSequence;
            default:
                ExpiringTaskCache expiringTaskCache = this.owner;
                Long key = (Long) obj;
                if (!expiringTaskCache.entries.containsKey(key)) {
                    return false;
                }
                PendingEntry pendingEntry = (PendingEntry) expiringTaskCache.entries.get(key);
                // The completed flag is read under the entry's own monitor.
                synchronized (pendingEntry) {
                    if (pendingEntry.completed) {
                        return false;
                    }
                    return true;
                }
        }
    }
}
