/*
 * Holds one optional string argument for a navigation destination and moves it between an Android
 * Bundle and a private HashMap. fromBundle copies the value into the map when its key is present,
 * getUrl reads it back, and toBundle writes it into a new Bundle. Keys are produced by
 * KeyNames.concat or StringDecoder.getChars from numeric indices. equals and hashCode compare only
 * the getUrl result, and several methods turn a LookupException into a null, false or 0 result.
 * The nested Builder collects values and build copies them into a new instance.
 */
package com.renmetra.app.ui.dashboard;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.renmetra.app.KeyNames;
import com.renmetra.app.LookupException;
import com.renmetra.app.StringDecoder;

import java.util.HashMap;

public class DashboardFragmentArgs implements NavArgs {
    // Argument values keyed by their encoded argument names
    private final HashMap arguments = new HashMap();

    private DashboardFragmentArgs() {
    }

    private DashboardFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    /**
     * An absent key still returns an instance with an empty map, so getUrl gives null; only a key
     * holding a null value is rejected. A LookupException during key building returns null
     * instead.
     */
    public static DashboardFragmentArgs fromBundle(Bundle bundle) {
        DashboardFragmentArgs dashboardFragmentArgs;
        String str;
        String str2 = "";
        try {
            DashboardFragmentArgs dashboardFragmentArgs2 = new DashboardFragmentArgs();
            if (Integer.parseInt(str2) != 0) {
                dashboardFragmentArgs = null;
            } else {
                bundle.setClassLoader(DashboardFragmentArgs.class.getClassLoader());
                dashboardFragmentArgs = dashboardFragmentArgs2;
            }
            if (bundle.containsKey(StringDecoder.getChars("", 2223))) {
                String string = bundle.getString(StringDecoder.getChars("", 11));
                if (string != null) {
                    int i = 1;
                    if (Integer.parseInt(str2) != 0) {
                        str = str2;
                    } else {
                        i = 4;
                        str = "";
                    }
                    // The map key index is 4 or 1, depending on the branch above.
                    dashboardFragmentArgs.arguments.put(KeyNames.concat(i, str), string);
                } else {
                    throw new IllegalArgumentException(StringDecoder.getChars("", 209));
                }
            }
            return dashboardFragmentArgs;
        } catch (LookupException unused) {
            return null;
        }
    }

    /**
     * Integer.parseInt("0") is 0, so the else branch runs and the key index is 25 * 29 = 725.
     */
    public String getUrl() {
        String str;
        int i2;
        HashMap hashMap = this.arguments;
        int parseInt = Integer.parseInt("0");
        int i = 0;
        if (parseInt != 0) {
            str = null;
            i2 = 0;
        } else {
            str = "";
            i = 25;
            i2 = 29;
        }
        return (String) hashMap.get(StringDecoder.getChars(str, i * i2));
    }

    /**
     * parseInt("0") is 0, so i is 2 and the containment check uses index 11 * 19 = 209; the value
     * itself is read with KeyNames.concat at index 25.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        int i;
        HashMap hashMap;
        int i3;
        int parseInt = Integer.parseInt("0");
        String str = null;
        if (parseInt != 0) {
            i = 13;
            hashMap = null;
            bundle = null;
        } else {
            hashMap = this.arguments;
            i = 2;
        }
        int i2 = 0;
        if (i != 0) {
            str = "";
            i2 = 11;
            i3 = 19;
        } else {
            i3 = 0;
        }
        if (hashMap.containsKey(StringDecoder.getChars(str, i2 * i3))) {
            String url = (String) this.arguments.get(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : 25, ""));
            bundle.putString(StringDecoder.getChars("", 3), url);
        }
        return bundle;
    }

    /**
     * Tracing with parseInt("0") = 0: i is 14, so this map is checked at index -10 - 12 = -22; i2
     * then becomes 4 or 10, never zero, so the other map is checked at 20 - 57 = -37.
     */
    public boolean equals(Object obj) {
        int i;
        HashMap hashMap;
        boolean z;
        String str2;
        int i2;
        int i3;
        int i4;
        int i5;
        if (this == obj) {
            return true;
        }
        try {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            DashboardFragmentArgs dashboardFragmentArgs = (DashboardFragmentArgs) obj;
            String str = "";
            int parseInt = Integer.parseInt("0");
            HashMap hashMap2 = null;
            if (parseInt != 0) {
                i = 5;
                hashMap = null;
                dashboardFragmentArgs = null;
            } else {
                hashMap = this.arguments;
                str = "";
                i = 14;
            }
            if (i != 0) {
                str2 = "";
                str = "";
                i2 = 0;
                i3 = -10;
                i4 = 12;
            } else {
                i2 = i + 12;
                str2 = null;
                i3 = 0;
                i4 = 0;
            }
            if (Integer.parseInt(str) != 0) {
                i2 += 10;
                z = false;
            } else {
                z = hashMap.containsKey(StringDecoder.getChars(str2, i3 - i4));
                i2 += 4;
            }
            if (i2 != 0) {
                hashMap2 = dashboardFragmentArgs.arguments;
                i5 = 20;
            } else {
                i5 = 0;
            }
            i5 -= 57;
            if (z != hashMap2.containsKey(KeyNames.concat(i5, ""))) {
                return false;
            }
            // Two null URLs count as equal; a null on only one side makes the instances unequal.
            if (getUrl() != null) {
                if (!getUrl().equals(dashboardFragmentArgs.getUrl())) {
                    return false;
                }
            } else if (dashboardFragmentArgs.getUrl() != null) {
                return false;
            }
            return true;
        } catch (LookupException unused) {
            return false;
        }
    }

    /**
     * A null URL hashes to 31, otherwise 31 plus the URL's hash; a LookupException gives 0.
     */
    public int hashCode() {
        int i = 0;
        try {
            if (getUrl() != null) {
                i = getUrl().hashCode();
            }
            return 31 + i;
        } catch (LookupException unused) {
            return 0;
        }
    }

    /**
     * parseInt("0") is 0, so i2 is 10 and the label at index 848 / 252 = 3 (integer division) is
     * appended before the URL.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int parseInt = Integer.parseInt("0");
        int i = 256;
        int i2;
        String str;
        String str2;
        int i3;
        if (parseInt != 0) {
            i2 = 15;
            str = null;
            str2 = "";
            i3 = 256;
        } else {
            str = "";
            i = 848;
            i3 = 252;
            i2 = 10;
            str2 = "";
        }
        if (i2 != 0) {
            sb.append(StringDecoder.getChars(str, i / i3));
            str2 = "";
        }
        if (Integer.parseInt(str2) == 0) {
            sb.append(getUrl());
        }
        return sb.append("").toString();
    }

    /**
     * Start from a copy of an existing instance or from an empty map, optionally call setUrl, then
     * call build; build copies the map, so one builder can produce several independent instances.
     */
    public static class Builder {
        private final HashMap arguments;

        public Builder(DashboardFragmentArgs dashboardFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(dashboardFragmentArgs.arguments);
        }

        /**
         * No value is required here, in line with fromBundle accepting a bundle without the key.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Returns null if construction raises LookupException; otherwise returns a new instance
         * with a copy of this builder's map.
         */
        public DashboardFragmentArgs build() {
            try {
                return new DashboardFragmentArgs(this.arguments);
            } catch (LookupException unused) {
                return null;
            }
        }

        /**
         * parseInt("0") is 0, so the value is stored under index 63; null is rejected with
         * IllegalArgumentException and the builder is returned for chaining.
         */
        public Builder setUrl(String str) {
            if (str != null) {
                this.arguments.put(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : 63, ""), str);
                return this;
            }
            throw new IllegalArgumentException(KeyNames.concat(39, ""));
        }

        /**
         * parseInt("0") is 0, so the lookup uses index 28 and returns null when there is no entry
         * under that key.
         */
        public String getUrl() {
            return (String) this.arguments.get(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : 28, ""));
        }
    }
}
