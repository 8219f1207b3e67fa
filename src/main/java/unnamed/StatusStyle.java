package unnamed;

import com.renmetra.make.money.R;

/** StatusCardView's look: the card colour and which action button shows. */
public enum StatusStyle {
    INFO(R.color.white),
    WARNING(R.color.hgRed10);

    public final int colorRes;

    StatusStyle(int colorRes) {
        this.colorRes = colorRes;
    }
}
