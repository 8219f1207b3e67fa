package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of balance_with_conversion: the converted amount, the credits icon, the credits
 * amount and the label above them.
 */
public final class ViewBalanceWithConversionBinding {
    public final TextView equivalentView;
    public final ImageView iconView;
    public final TextView amountView;
    public final TextView labelView;

    public ViewBalanceWithConversionBinding(TextView equivalentView, ImageView iconView, TextView amountView,
            TextView labelView) {
        this.equivalentView = equivalentView;
        this.iconView = iconView;
        this.amountView = amountView;
        this.labelView = labelView;
    }
}
