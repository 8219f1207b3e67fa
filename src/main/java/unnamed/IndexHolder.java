/*
 * Immutable wrapper that exposes one integer as an IndexSource.
 */
package unnamed;

public final class IndexHolder implements IndexSource {
    public final int value;

    public IndexHolder(int index) {
        this.value = index;
    }
}
