package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renmetra.make.money.R;

/** From More back to the dashboard (after a log-in from More). */
public final class MoreDirections implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.openDashboardFromMoreAction;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
