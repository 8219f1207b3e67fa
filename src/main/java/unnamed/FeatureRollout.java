package unnamed;

import java.util.Map;

/** A feature's rollout: its hash offset, the share of users it reaches, and its meta values. */
public final class FeatureRollout {
    public final double offset;
    public final double rollout;
    public final Map meta;

    public FeatureRollout(double offset, double rollout, Map meta) {
        this.offset = offset;
        this.rollout = rollout;
        this.meta = meta;
    }
}
