package unnamed

import android.database.SQLException

/**
 * Checks the tracked tables for invalidations inside an immediate transaction.
 * Returns an empty set when the connection is already in a transaction or the check fails.
 */
internal suspend fun TableChangeTracker.refreshInvalidatedTables(connection: DatabaseConnection): Set<Int> {
    // An immediate transaction can't be opened inside one already running, so the check is
    // skipped.
    if (connection.inTransaction()) {
        return emptySet()
    }
    return try {
        connection.withTransaction(TransactionType.IMMEDIATE) { session -> checkInvalidatedTables(session) }
    } catch (e: SQLException) {
        emptySet()
    }
}

/**
 * Works out which table triggers have to be added or removed since the last sync
 * and applies them inside an immediate transaction.
 */
internal suspend fun TableChangeTracker.syncTriggersIfNeeded(connection: DatabaseConnection) {
    if (connection.inTransaction()) {
        return
    }
    val states = observerStates
    val observerCounts = states.tableObserverCounts
    val lock = states.lock
    lock.lock()
    // Only the pending ops are worked out under the lock; triggers are applied after it is
    // released. Clearing needsSync here keeps a second caller from applying the same ops.
    val ops = try {
        if (!states.needsSync) {
            null
        } else {
            states.needsSync = false
            var changed = false
            // Counts [2, 0] with observed states [false, true] give [ADD, REMOVE] and flip both
            // states.
            val pending = Array(observerCounts.size) { i ->
                val observed = observerCounts[i] > 0L
                val observedStates = states.tableObservedStates
                if (observed != observedStates[i]) {
                    observedStates[i] = observed
                    changed = true
                    if (observed) TriggerOp.ADD else TriggerOp.REMOVE
                } else {
                    TriggerOp.NO_OP
                }
            }
            // Nothing to do when no table changed its observed state
            if (changed) pending else null
        }
    } finally {
        lock.unlock()
    }
    if (ops == null) {
        return
    }
    connection.withTransaction(TransactionType.IMMEDIATE) { applyTriggerOps(ops, connection) }
}
