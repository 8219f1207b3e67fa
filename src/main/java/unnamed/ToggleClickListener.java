package unnamed;

import android.view.View;

import com.renmetra.app.ui.view.HgToggleView;

/** Clicks of HgToggleView's segments: 0 the start side (unchecked), 1 the end side (checked). */
public final class ToggleClickListener implements View.OnClickListener {
    public final HgToggleView toggle;
    public final int side;

    public ToggleClickListener(HgToggleView toggle, int side) {
        this.toggle = toggle;
        this.side = side;
    }

    @Override
    public final void onClick(View v) {
        this.toggle.setChecked(Boolean.valueOf(this.side != 0));
    }
}
