package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renmetra.make.money.R;

import java.util.HashMap;

/**
 * From the dashboard to the onboarding activity (login/registration), with its three optional
 * flags: showStart defaults to true, showRegistration and showLogin to false.
 */
public final class Arguments implements NavDirections {
    public final HashMap values = new HashMap();

    @Override
    public final int getActionId() {
        return R.id.onboardingActivity;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showStart", flag("showStart", true));
        bundle.putBoolean("showRegistration", flag("showRegistration", false));
        bundle.putBoolean("showLogin", flag("showLogin", false));
        return bundle;
    }

    private boolean flag(String key, boolean defaultValue) {
        return values.containsKey(key) ? (Boolean) values.get(key) : defaultValue;
    }
}
