/*
 * Applies a transform to the held data under a mutex and writes the result through the writer only
 * when it changed. It refuses to run once initialization is complete, and the finally block
 * releases the mutex even when the check, the transform or the write throws.
 */
package unnamed

class DataStoreUpdater(val dataStore: MutexLock, val initState: InitState,  val initialData: DataRef, val updater: DataWriter ) {
        suspend fun updateData(transform: DataTransform): Any? {
            dataStore.acquire()
            try {
                if (initState.isComplete) {
                    throw IllegalStateException(
                        "InitializerApi.updateData should not be called after " +
                                "initialization is complete."
                    )
                }

                val newData = transform(initialData.value)

                // Only write when the transform produced a different value.
                if (newData != initialData.value) {
                    updater.writeData(newData)
                    // Set only after writeData returns, so a failed write leaves the held value
                    // unchanged.
                    initialData.value = newData
                }
                return initialData.value
            } finally {
                dataStore.release(null)
            }
        }
    }
