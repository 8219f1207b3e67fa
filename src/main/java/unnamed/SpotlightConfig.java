/*
 * Bundles a spotlight's anchor point, shape, effect and view. The anchor, shape and effect are
 * each passed with their names to cu1.h before being stored; the view is not.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public final class SpotlightConfig {
    public final PointF anchor;
    public final Effect effect;
    public final Shape shape;
    public final View view;

    public SpotlightConfig(PointF pointF, Shape shape, Effect effect, View view) {
        cu1.h("anchor", pointF);
        cu1.h("shape", shape);
        cu1.h("effect", effect);
        this.anchor = pointF;
        this.shape = shape;
        this.effect = effect;
        this.view = view;
    }
}
