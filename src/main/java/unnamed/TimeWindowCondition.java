/*
 * Condition that holds while a shared clock value falls inside a repeating window. Each instance
 * carries an offset and a window length, and every instance reads the same static globalTime
 * through isActive.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TimeWindowCondition extends ConditionBase {
    /**
     * Static and mutable, so changing it changes what every instance's isActive returns.
     */
    public static double globalTime = 0.0d;

    public final double offset;
    public final double windowLength;

    public TimeWindowCondition(double offset, double windowLength, Map map) {
        super(false, map, 1);
        Intrinsics.checkNotNullParameter(map, "meta");
        this.offset = offset;
        this.windowLength = windowLength;
    }

    @Override
    public final boolean isSatisfied() {
        return isActive();
    }

    /**
     * Takes the remainder of globalTime plus 1 minus offset, divided by 1, and is active while
     * that remainder is below windowLength. Example: globalTime 0.3 and offset 0.2 give 1.1 % 1,
     * about 0.1, which is active for windowLength 0.2 but not 0.05. A negative remainder, possible
     * when offset exceeds globalTime + 1, is never active.
     */
    public final boolean isActive() {
        double localTime = 1;
        double localTime2 = (globalTime + localTime) - this.offset;
        double localTime3 = localTime2 % localTime;
        return 0.0d <= localTime3 && localTime3 < this.windowLength;
    }

    /**
     * Two windows are equal when offset, length and params are, so a server value that moves the
     * window counts as a change.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeWindowCondition)) {
            return false;
        }
        TimeWindowCondition condition = (TimeWindowCondition) other;
        return Double.compare(this.offset, condition.offset) == 0
                && Double.compare(this.windowLength, condition.windowLength) == 0
                && Intrinsics.areEqual(this.params, condition.params);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal conditions hash alike.
        return (Double.hashCode(this.offset) * 31 + Double.hashCode(this.windowLength)) * 31 + this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeWindowCondition(offset=" + this.offset + ", windowLength=" + this.windowLength + ", params=" + this.params + ")";
    }
}
