/*
 * Pairs an int array with a float array whose length is IntArrays.sizeFor of that int array.
 */
package unnamed;

public final class FloatArrayHolder {
    public int[] ints;
    public int size;
    public float[] values;

    public FloatArrayHolder(int[] ints) {
        this.ints = ints;
        this.size = IntArrays.sizeFor(ints);
        this.values = new float[this.size];
    }
}
