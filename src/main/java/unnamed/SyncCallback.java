/*
 * Reports the outcome of each batch item: a failure with its exception, or a success with its
 * result.
 */
package unnamed;

public interface SyncCallback {
    void onItemFailure(ItemRequest itemRequest, Exception exc, BatchQueue batchQueue, int i);

    void onItemSuccess(ItemRequest itemRequest, Object obj, BatchQueue batchQueue, int i, ItemRequest itemRequest2);
}
