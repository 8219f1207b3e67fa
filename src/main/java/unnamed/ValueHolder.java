/*
 * Holds one value in a final field and defines equality, hashing and a string form around it.
 */
package unnamed;

public final class ValueHolder {

    public static final py EMPTY = new py();

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object value) {
        if (value instanceof ValueHolder) {
            Object other = ((ValueHolder) value).value;
            return cu1.a(this.value, other);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0; any other value hashes as itself.
        if (this.value == null) {
            return 0;
        }

        return this.value.hashCode();
    }

    @Override
    public final String toString() {

        // An oy value prints as its own string, unwrapped; anything else, null included, prints
        // inside Value(...).
        if (this.value instanceof oy) {
            return this.value.toString();
        }

        return "Value(" + this.value + ")";
    }

}
