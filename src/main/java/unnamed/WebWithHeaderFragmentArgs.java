/*
 * Reads the arguments of a web screen with a header from a navigation Bundle into a HashMap keyed
 * by argument name, and exposes them through typed getters. fromBundle checks keys in a fixed
 * order and throws IllegalArgumentException when url, title or analyticsFragmentName is missing,
 * or when a string argument is null. An absent showClose becomes false and an absent
 * shouldOpenUrlInBrowser becomes true. equals, hashCode and toString all read through the same
 * getters.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class WebWithHeaderFragmentArgs implements NavArgs {

    /**
     * Only fromBundle fills this map. The int and boolean getters unbox, so they throw
     * NullPointerException on an instance whose map lacks their key.
     */
    public final HashMap values = new HashMap();

    public static WebWithHeaderFragmentArgs fromBundle(Bundle bundle) {
        WebWithHeaderFragmentArgs args = new WebWithHeaderFragmentArgs();
        // The class loader is set before any read, because a Bundle unparcels its contents on
        // first access.
        bundle.setClassLoader(WebWithHeaderFragmentArgs.class.getClassLoader());
        // Checks nest in the order url, title, showClose, analyticsFragmentName,
        // shouldOpenUrlInBrowser, so a bundle missing both url and title reports only the url
        // error.
        if (bundle.containsKey("url")) {
            String string = bundle.getString("url");
            if (string != null) {
                args.values.put("url", string);
                if (bundle.containsKey("title")) {
                    // getInt returns 0 when the title value has another type, so a mistyped title
                    // is stored as 0 and not rejected.
                    args.values.put("title", Integer.valueOf(bundle.getInt("title")));
                    if (bundle.containsKey("showClose")) {
                        args.values.put("showClose", Boolean.valueOf(bundle.getBoolean("showClose")));
                    } else {
                        args.values.put("showClose", false);
                    }
                    if (bundle.containsKey("analyticsFragmentName")) {
                        String string2 = bundle.getString("analyticsFragmentName");
                        if (string2 != null) {
                            args.values.put("analyticsFragmentName", string2);
                        } else {
                            // A key that is present but holds a null string is rejected separately
                            // from an absent key, each with its own message.
                            throw new IllegalArgumentException("Argument \"analyticsFragmentName\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"analyticsFragmentName\" is missing and does not have an android:defaultValue");
                    }
                    if (bundle.containsKey("shouldOpenUrlInBrowser")) {
                        args.values.put("shouldOpenUrlInBrowser", Boolean.valueOf(bundle.getBoolean("shouldOpenUrlInBrowser")));
                    } else {
                        args.values.put("shouldOpenUrlInBrowser", true);
                    }
                    return args;
                }
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }

    public final String getAnalyticsFragmentName() {
        return (String) this.values.get("analyticsFragmentName");
    }

    public final boolean getShouldOpenUrlInBrowser() {
        return ((Boolean) this.values.get("shouldOpenUrlInBrowser")).booleanValue();
    }

    public final boolean getShowClose() {
        return ((Boolean) this.values.get("showClose")).booleanValue();
    }

    public final int getTitle() {
        return ((Integer) this.values.get("title")).intValue();
    }

    public final String getUrl() {
        return (String) this.values.get("url");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebWithHeaderFragmentArgs that = (WebWithHeaderFragmentArgs) object;
        // For each key, presence must match before the values are compared, and the string values
        // use null-aware equality.
        if (this.values.containsKey("url") != that.values.containsKey("url")) {
            return false;
        }
        if (getUrl() != null) {
            if (!getUrl().equals(that.getUrl())) {
                return false;
            }
        } else if (that.getUrl() != null) {
            return false;
        }
        if (this.values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != that.getTitle()) {
            return false;
        }
        if (this.values.containsKey("showClose") != that.values.containsKey("showClose")) {
            return false;
        }
        if (getShowClose() != that.getShowClose()) {
            return false;
        }
        if (this.values.containsKey("analyticsFragmentName") != that.values.containsKey("analyticsFragmentName")) {
            return false;
        }
        if (getAnalyticsFragmentName() != null) {
            if (!getAnalyticsFragmentName().equals(that.getAnalyticsFragmentName())) {
                return false;
            }
        } else if (that.getAnalyticsFragmentName() != null) {
            return false;
        }
        if (this.values.containsKey("shouldOpenUrlInBrowser") != that.values.containsKey("shouldOpenUrlInBrowser")) {
            return false;
        }
        return getShouldOpenUrlInBrowser() == that.getShouldOpenUrlInBrowser();
    }

    @Override
    public final int hashCode() {
        // Folds the five values with the factor 31. For a null url and name, title 0, showClose
        // false and shouldOpenUrlInBrowser true, the result is 31^5 + 1 = 28629152. Larger string
        // hashes wrap silently on int overflow.
        return (((((((((((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31) + getTitle()) * 31) + (getShowClose() ? 1 : 0)) * 31) + (getAnalyticsFragmentName() != null ? getAnalyticsFragmentName().hashCode() : 0)) * 31) + (getShouldOpenUrlInBrowser() ? 1 : 0)));
    }

    @Override
    public final String toString() {
        // Every getter runs here, so the unboxing rule on the map applies to toString as well.
        return "WebWithHeaderFragmentArgs{url=" + getUrl() + ", title=" + getTitle() + ", showClose=" + getShowClose() + ", analyticsFragmentName=" + getAnalyticsFragmentName() + ", shouldOpenUrlInBrowser=" + getShouldOpenUrlInBrowser() + "}";
    }
}
