/*
 * Describes a navigation action to the help desk destination and exposes its arguments as a Bundle
 * for the navigation library. The arguments live in a map keyed by name. The constructor stores
 * only the required url. When getArguments builds the Bundle, it fills title,
 * analyticsFragmentName, shouldOpenUrlInBrowser and showClose with defaults if their keys are
 * absent. The typed getters read the map directly, and equals, hashCode and toString are built
 * from those getters.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renmetra.make.money.R;

import java.util.HashMap;

public final class OpenHelpDeskAction implements NavDirections {
    /**
     * Raw map from argument name to value; in this class only the constructor writes to it, and
     * only under the url key.
     */
    public final HashMap arguments;

    public OpenHelpDeskAction(String url) {
        this.arguments = new HashMap();
        // The null check comes before the put, so a constructed instance holds a non-null url.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("url", url);
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call and the map is left unchanged.
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("title")) {
            int title = (int) arguments.get("title");
            __outBundle.putInt("title", title);
        } else {
            // The default title is the help_desk string resource id, stored as an int rather than
            // the text itself.
            __outBundle.putInt("title", R.string.help_desk);
        }
        if (arguments.containsKey("analyticsFragmentName")) {
            String analyticsFragmentName = (String) arguments.get("analyticsFragmentName");
            __outBundle.putString("analyticsFragmentName", analyticsFragmentName);
        } else {
            __outBundle.putString("analyticsFragmentName", "FaqFragment");
        }
        if (arguments.containsKey("shouldOpenUrlInBrowser")) {
            boolean shouldOpenUrlInBrowser = (boolean) arguments.get("shouldOpenUrlInBrowser");
            __outBundle.putBoolean("shouldOpenUrlInBrowser", shouldOpenUrlInBrowser);
        } else {
            __outBundle.putBoolean("shouldOpenUrlInBrowser", false);
        }
        // url has no default, so it is copied only when its key is present.
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            __outBundle.putString("url", url);
        }
        if (arguments.containsKey("showClose")) {
            boolean showClose = (boolean) arguments.get("showClose");
            __outBundle.putBoolean("showClose", showClose);
        } else {
            __outBundle.putBoolean("showClose", false);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        // This id identifies the destination action and is also folded into hashCode.
        return R.id.openHelpDeskAction;
    }

    /**
     * Each typed getter casts the stored Object to its declared type, unboxing the primitives.
     */
    public int getTitle() {
        return (int) arguments.get("title");
    }

    public String getAnalyticsFragmentName() {
        return (String) arguments.get("analyticsFragmentName");
    }

    public boolean getShouldOpenUrlInBrowser() {
        return (boolean) arguments.get("shouldOpenUrlInBrowser");
    }

    public String getUrl() {
        return (String) arguments.get("url");
    }

    public boolean getShowClose() {
        return (boolean) arguments.get("showClose");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenHelpDeskAction that = (OpenHelpDeskAction) object;
        // Every argument is compared first by key presence and then by value. An absent title
        // therefore differs from a title explicitly set to the help_desk id, even though both
        // produce the same Bundle.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != that.getTitle()) {
            return false;
        }
        if (arguments.containsKey("analyticsFragmentName") != that.arguments.containsKey("analyticsFragmentName")) {
            return false;
        }
        // Null-safe string comparison: two null names are equal, while one null name is unequal to
        // any non-null name.
        if (getAnalyticsFragmentName() != null ? !getAnalyticsFragmentName().equals(that.getAnalyticsFragmentName()) : that.getAnalyticsFragmentName() != null) {
            return false;
        }
        if (arguments.containsKey("shouldOpenUrlInBrowser") != that.arguments.containsKey("shouldOpenUrlInBrowser")) {
            return false;
        }
        if (getShouldOpenUrlInBrowser() != that.getShouldOpenUrlInBrowser()) {
            return false;
        }
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        if (arguments.containsKey("showClose") != that.arguments.containsKey("showClose")) {
            return false;
        }
        return getShowClose() == that.getShowClose();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier fold over the same values equals compares. For example,
        // starting from 1, a title t gives 31 + t before the next value is folded in.
        result = 31 * result + getTitle();
        result = 31 * result + (getAnalyticsFragmentName() != null ? getAnalyticsFragmentName().hashCode() : 0);
        result = 31 * result + (getShouldOpenUrlInBrowser() ? 1 : 0);
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getShowClose() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "OpenHelpDeskAction(actionId=" + getActionId() + "){"
                + "title=" + getTitle()
                + ", analyticsFragmentName=" + getAnalyticsFragmentName()
                + ", shouldOpenUrlInBrowser=" + getShouldOpenUrlInBrowser()
                + ", url=" + getUrl()
                + ", showClose=" + getShowClose()
                + "}";
    }
}
