package unnamed;

/**
 * A key/value entry chained to the next entry of its bucket.
 */
public final class TreeNode {
    public final Object key;
    public Object value;
    public Object next;

    public TreeNode(Object key, Object value, Object next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
