/*
 * Defines a node that is both an entry in a lock-free linked list and a job's own incomplete
 * state, bound to one job through job. Its b() removes it from wherever the job holds it, using
 * compare-and-set retries so that concurrent updates are not lost. If the node is the job's whole
 * state, b() swaps it for lq4.g. If it sits in the job's list, b() marks its next link with an lm3
 * wrapper and calls f() on that next node. job must be set before b(), parent or toString() is
 * used.
 */
package unnamed

abstract class JobChildNode : LockFreeLinkedListNode(), pq0, Incomplete {

    lateinit var job: lw1

    open val parent: yv1 get() = job

    /**
     * Reporting true and a null list tells readers of the job state that this node is a single
     * entry, not a list holder.
     */
    final override fun d(): Boolean = true

    final override fun e(): tv2? = null

    // Removes this node from the job's state or its list
    final override fun b() {
        val jobSupport = job
        while (true) {
            val stateUpdater = lw1.a
            val state = stateUpdater.get(jobSupport)
            // The state is not this node, so removal goes through the list. If the state has no
            // list, there is nothing to remove and the method returns.
            if (state !is JobChildNode) {
                if (state is Incomplete && state.e() != null) {
                    while (true) {
                        val nextUpdater = LockFreeLinkedListNode.a
                        val nextValue = nextUpdater.get(this)
                        // An lm3 next link means the node is already marked removed, and a
                        // self-link means it is not linked, so both return without change.
                        if (nextValue is lm3) {
                            return
                        }
                        if (nextValue === this) {
                            return
                        }
                        val next = nextValue as LockFreeLinkedListNode
                        val removedUpdater = LockFreeLinkedListNode.c
                        // The lm3 wrapper is cached in the next node's c field, so repeated
                        // removal attempts reuse one wrapper per next node.
                        var removed = removedUpdater.get(next) as lm3?
                        if (removed == null) {
                            removed = lm3(next)
                            removedUpdater.set(next, removed)
                        }
                        do {
                            // The compare-and-set succeeds only while next is unchanged. If
                            // another thread changes next, the outer loop reads it again and
                            // retries.
                            if (nextUpdater.compareAndSet(this, nextValue, removed)) {
                                next.f()
                                return
                            }
                        } while (nextUpdater.get(this) === nextValue)
                    }
                }
                return
            }
            // Another node is the job's single state, so this node holds no place there and the
            // method ends.
            if (state !== this) {
                break
            }
            val emptyState = lq4.g
            do {
                // Retries only while the job still holds this node; once the state changes, the
                // outer loop re-reads it and decides again.
                if (stateUpdater.compareAndSet(jobSupport, state, emptyState)) {
                    return
                }
            } while (stateUpdater.get(jobSupport) === state)
        }
    }

    final override fun toString(): String {
        return javaClass.simpleName + "@" + y30.w(this) + "[job@" + y30.w(job) + "]"
    }

    abstract fun childCancelled(): Boolean

    abstract fun onCancelled(cause: Throwable)
}
