/*
 * Tracks a remaining budget that consume and consumeCount draw down under the object lock,
 * notifying the ChangeNotifier and flooring the budget at zero, while addCredit and credit add an
 * open connection's pending bytes back without notifying.
 */
package unnamed;

import java.time.Instant;

import java.util.List;

public final class TrafficBudget
{

    /**
     * Can dip below zero until clampToZero runs.
     */
    public volatile
    long
        remaining;

    public final
    BudgetConfig
        config;

    public final
    ChangeNotifier
        notifier;

    public volatile
    long
        timeoutMs           = 12000;

    public
    long
        deadline            = Long.MAX_VALUE;

    public
    Instant
        lastUpdate          = Instant.MIN;

    public
    TrafficBudget(BudgetConfig config, ChangeNotifier notifier) {
        this.config = config;
        this.notifier = notifier;
    }

    /** Resets a negative budget to zero. */
    public final void clampToZero() {
        if (remaining < 0) {
            remaining = 0;
            notifier.notifyChanged();
        }
    }


    public synchronized void consume(List<Connection> items) {
        // Closed connections count 0: open ones with 300 and 200 pending, plus a closed one, use
        // 500.
        long used = items.stream().map(
                ( item -> item.isClosed() ? 0 : item.pendingBytes() )
        ).mapToInt(Integer::intValue).sum();
        // Subtracts and notifies even when nothing is used; only positive use is clamped.
        remaining -= used;
        notifier.notifyChanged();

        if(used > 0) {
            clampToZero();
            items.size();
        }
    }

    public synchronized void consumeCount(List<Connection> items) {
        // Each open connection costs one unit; with none open, the budget is untouched and no
        // notification is sent.
        int count = items.stream().map(
                ( item -> item.isClosed() ? 0 : 1 )
        ).mapToInt(Integer::intValue).sum();
        if(count > 0) {
            remaining -= count;
            notifier.notifyChanged();
            clampToZero();
            items.size();
        }
    }

    /** Adds the pending bytes of an open endpoint to the budget. */
    public
    synchronized
    void
    addCredit( Connection endpoint ) {
        if( ! endpoint.isClosed() ) {
            remaining += endpoint.pendingBytes();
        }
    }

    /** Forwards to {@link #addCredit( Connection )}. */
    public
    synchronized
    void
    credit ( Connection endpoint ) {
        this.addCredit( endpoint );
    }

}
