/*
 * Navigation action holding three optional boolean flags in a map. getArguments turns them into a
 * Bundle and fills in defaults for missing keys (showStart true, the other two false). The
 * getters, equals, hashCode and toString read the map itself, with no defaults.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renmetra.make.money.R;

import java.util.HashMap;

public final class OpenHowItWorksAction implements NavDirections {
    /**
     * Keys are showStart, showRegistration and showLogin with Boolean values; an absent key gets
     * its default only in getArguments.
     */
    public final HashMap arguments = new HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("showStart")) {
            // A key mapped to null would fail unboxing here.
            boolean showStart = (Boolean) arguments.get("showStart");
            __result.putBoolean("showStart", showStart);
        } else {
            __result.putBoolean("showStart", true);
        }
        if (arguments.containsKey("showRegistration")) {
            boolean showRegistration = (Boolean) arguments.get("showRegistration");
            __result.putBoolean("showRegistration", showRegistration);
        } else {
            __result.putBoolean("showRegistration", false);
        }
        if (arguments.containsKey("showLogin")) {
            boolean showLogin = (Boolean) arguments.get("showLogin");
            __result.putBoolean("showLogin", showLogin);
        } else {
            __result.putBoolean("showLogin", false);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.openHowItWorksAction;
    }

    @SuppressWarnings("unchecked")
    public final boolean getShowStart() {
        // Requires the key to be set: an absent key gives null, and unboxing it throws
        // NullPointerException.
        return (boolean) arguments.get("showStart");
    }

    @SuppressWarnings("unchecked")
    public final boolean getShowRegistration() {
        return (boolean) arguments.get("showRegistration");
    }

    @SuppressWarnings("unchecked")
    public final boolean getShowLogin() {
        return (boolean) arguments.get("showLogin");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenHowItWorksAction that = (OpenHowItWorksAction) object;
        // Presence is compared before value, so an action missing showStart differs from one with
        // showStart true, even though both produce the same Bundle.
        if (arguments.containsKey("showStart") != that.arguments.containsKey("showStart")) {
            return false;
        }
        if (getShowStart() != that.getShowStart()) {
            return false;
        }
        if (arguments.containsKey("showRegistration") != that.arguments.containsKey("showRegistration")) {
            return false;
        }
        if (getShowRegistration() != that.getShowRegistration()) {
            return false;
        }
        if (arguments.containsKey("showLogin") != that.arguments.containsKey("showLogin")) {
            return false;
        }
        if (getShowLogin() != that.getShowLogin()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Calls all three getters, so every key must be set before hashing or toString.
        result = 31 * result + (getShowStart() ? 1 : 0);
        result = 31 * result + (getShowRegistration() ? 1 : 0);
        result = 31 * result + (getShowLogin() ? 1 : 0);
        // With all flags false, result goes 31, 961, 29791, then 29791*31 = 923521 plus the action
        // id.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "OpenHowItWorksAction(actionId=" + getActionId() + "){"
                + "showStart=" + getShowStart()
                + ", showRegistration=" + getShowRegistration()
                + ", showLogin=" + getShowLogin()
                + "}";
    }
}
