/*
 * In mode 0, the first value that passes the predicate is stored in the sink, and AbortException
 * stops collection. Other modes forward the snapshot's first non-null feature, but only if it is a
 * FoldingFeature.
 */
package unnamed

class SuspendActionWrapper(
        val mode: Int,
        val action: Any?,
        val sink: Any?
    ) : Collector
    {
        override suspend fun collect(value: Any?)
        {
            when(mode)
            {
                0 -> if ((action as suspend (Any?) -> Boolean)(value))
                {
                    (sink as ValueHolder).value = value
                    throw AbortException(this)
                }

                else -> {
                    val snapshot = value as Snapshot
                    val originHost = snapshot.features
                    val item = (originHost as Iterable<Any?>)
                        .firstOrNull { candidate -> candidate != null }

                    (item as? FoldingFeature)?.let { fakeFeature ->
                        (action as Collector).collect(fakeFeature)
                    }
                }
            }
        }
    }
