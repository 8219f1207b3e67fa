/*
 * Immutable holder for four objects, with null-tolerant field-by-field equality, a matching hash
 * and a labelled string form.
 */
package unnamed;

public final class Quadruple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quadruple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Quadruple)) {
            return false;
        } else {
            Quadruple other = (Quadruple) o;
            // Fields are compared in order with Intrinsics.areEqual, stopping at the first
            // mismatch.
            if (!Intrinsics.areEqual(this.first, other.first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, other.second)) {
                return false;
            } else if (!Intrinsics.areEqual(this.third, other.third)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fourth, other.fourth);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0 to the hash.
        int fourthHash = 0;
        int firstHash;
        if (this.first == null) {
            firstHash = 0;
        } else {
            firstHash = this.first.hashCode();
        }

        int secondHash;
        if (this.second == null) {
            secondHash = 0;
        } else {
            secondHash = this.second.hashCode();
        }

        int thirdHash;
        if (this.third == null) {
            thirdHash = 0;
        } else {
            thirdHash = this.third.hashCode();
        }

        if (this.fourth != null) {
            fourthHash = this.fourth.hashCode();
        }

        // Combined as ((a*31+b)*31+c)*31+d with int overflow wrapping; e.g. field hashes 1, 2, 3,
        // 4 give 31810.
        return ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + fourthHash;
    }

    @Override
    public String toString() {
        // Labels the fields a through d rather than by their field names.
        return "Quadruple(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ", d=" + this.fourth + ')';
    }
}
