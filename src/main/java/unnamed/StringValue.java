/*
 * Wraps a String as a ValueBase. equals compares the wrapped strings through cu1.a, and hashCode
 * is the wrapped string's own hash.
 */
package unnamed;

public final class StringValue extends ValueBase {
    public final String value;

    public StringValue(String value) {

        super();
        cu1.h("value", value);
        this.value = value;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof StringValue)) {
            return false;
        } else {
            if(!cu1.a(this.value, ((StringValue)other).value)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        // Hashing only the wrapped string puts instances that wrap equal strings in the same
        // bucket.
        return this.value.hashCode();
    }

    public String toString() {
        return StringFormatter.concat("GBString(value=", this.value, ")");
    }
}
