/*
 * A closable runner that executes a two-argument block inside a transaction, given a continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TransactionRunner extends AutoCloseable {
    Object runInTransaction(Function2 block, SuspendContinuation continuation);
}
