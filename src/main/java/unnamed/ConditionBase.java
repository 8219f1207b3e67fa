package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One feature flag's value: whether it is enabled and its parameters. Subclasses decide
 * {@link #isSatisfied()} differently (see {@link TimeWindowCondition}).
 */
public class ConditionBase {
    public final boolean enabled;
    public final Map<String, Object> params;

    public ConditionBase(Map params, boolean enabled) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.enabled = enabled;
        this.params = params;
    }

    /**
     * Defaults as a Kotlin default-argument constructor: mask bit 1 leaves enabled false, bit 2
     * leaves params empty.
     */
    public ConditionBase(boolean enabled, Map params, int mask) {
        this((mask & 2) != 0 ? MapsKt.emptyMap() : params, (mask & 1) == 0 && enabled);
    }

    public ConditionBase(boolean enabled) {
        this(MapsKt.emptyMap(), enabled);
    }

    public ConditionBase() {
        this(false);
    }

    public boolean isSatisfied() {
        return this.enabled;
    }

    public final boolean isEnabled() {
        return isSatisfied();
    }

    public boolean isActive() {
        return isSatisfied();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConditionBase)) {
            return false;
        }
        ConditionBase condition = (ConditionBase) other;
        return this.enabled == condition.enabled && Intrinsics.areEqual(this.params, condition.params);
    }

    @Override
    public int hashCode() {
        return (this.enabled ? 1231 : 1237) * 31 + this.params.hashCode();
    }

    @Override
    public String toString() {
        return "FeatureFlag(isEnabled=" + this.enabled + ", params=" + this.params + ")";
    }
}
