/*
 * Pairs an experiment with its result and gives value equality over both fields.
 */
package unnamed;

/**
 * Wrapper for an experiment and its result.
 */
public final class SerializableTrackData {

    public static final py3 Companion =
        new py3();

    public dy3 experiment;

    public gy3 result;

    @Override
    public final boolean equals(final Object value) {

        if (this == value) {
            return true;
        } else if (!(value instanceof SerializableTrackData)) {
            return false;
        }

        final SerializableTrackData data = (SerializableTrackData) value;
        // Both fields are compared through cu1.a, experiment first; any mismatch returns false.
        if (!cu1.a(this.experiment, data.experiment)) {
            return false;
        } else if (!cu1.a(this.result, data.result)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × experiment hash + result hash; both fields must be non-null
        // here, or this throws NullPointerException.
        return this.result.hashCode()
            + (this.experiment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SerializableGBTrackData(experiment=" + this.experiment + ", result=" + this.result + ')';
    }

}
