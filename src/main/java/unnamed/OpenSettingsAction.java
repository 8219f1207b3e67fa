package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renmetra.make.money.R;

/** From More to the Settings tab, without a row to highlight. */
public final class OpenSettingsAction implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.openSettingsAction;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
