package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renmetra.app.ui.settings.Highlight;
import com.renmetra.make.money.R;

import java.util.HashMap;

/** From the dashboard to the Settings tab, scrolling once to the row named by "highlight". */
public final class HighlightArgs implements NavDirections {
    public final HashMap values = new HashMap();

    @Override
    public final int getActionId() {
        return R.id.settingsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The argument is nullable and defaults to null.
        bundle.putSerializable("highlight", (Highlight) values.get("highlight"));
        return bundle;
    }
}
