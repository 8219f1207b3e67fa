/*
 * Holds one required string argument for a navigation destination and moves it between an Android
 * Bundle and a private HashMap. fromBundle reads the value from the Bundle into the map, getToken
 * reads it back, and toBundle writes it into a new Bundle. Every map and Bundle key is produced by
 * KeyNames.concat or StringDecoder.getChars from a numeric index. equals, hashCode and toString
 * all work from the getToken result, and the nested Builder assembles a map that build copies into
 * a new instance.
 */
package com.renmetra.app.ui.confirmation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.renmetra.app.DecodeException;
import com.renmetra.app.KeyNames;
import com.renmetra.app.StringDecoder;

import java.util.HashMap;

public class EmailConfirmationFragmentArgs implements NavArgs {
    // Argument values keyed by their encoded argument names
    private final HashMap arguments = new HashMap();

    private EmailConfirmationFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the given map, so later changes to a Builder's map do
     * not reach an instance it already built.
     */
    private EmailConfirmationFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    /**
     * The argument is required: a missing key or a null value under it raises
     * IllegalArgumentException instead of producing an instance.
     */
    public static EmailConfirmationFragmentArgs fromBundle(Bundle bundle) {
        EmailConfirmationFragmentArgs emailConfirmationFragmentArgs = new EmailConfirmationFragmentArgs();
        String str = "";
        if (Integer.parseInt(str) == 0) {
            bundle.setClassLoader(EmailConfirmationFragmentArgs.class.getClassLoader());
        } else {
            emailConfirmationFragmentArgs = null;
        }
        if (bundle.containsKey(KeyNames.concat(969, str))) {
            String string = bundle.getString(StringDecoder.getChars("", 154));
            if (string != null) {
                int i;
                if (Integer.parseInt(str) != 0) {
                    i = 1;
                } else {
                    i = -36;
                }
                // The map key comes from KeyNames.concat with the index chosen just above;
                // getToken, toBundle and equals look the value up through their own computed keys.
                emailConfirmationFragmentArgs.arguments.put(KeyNames.concat(i, str), string);
                return emailConfirmationFragmentArgs;
            }
            throw new IllegalArgumentException(KeyNames.concat(64, str));
        }
        // Reached only when the bundle lacks the key entirely, as distinct from holding a null
        // value for it.
        throw new IllegalArgumentException(StringDecoder.getChars("", 11));
    }

    /**
     * The cast relies on the map holding only strings, which every put in this class respects; an
     * absent entry yields null.
     */
    public String getToken() {
        int i;
        if (Integer.parseInt("") != 0) {
            i = 1;
        } else {
            i = 6;
        }
        return (String) this.arguments.get(KeyNames.concat(i, ""));
    }

    /**
     * Builds a fresh Bundle each call, and copies the value only when the map contains the checked
     * key, so an instance without an entry gives an empty bundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        int i;
        String str = "";
        int parseInt = Integer.parseInt(str);
        HashMap hashMap = null;
        if (parseInt != 0) {
            i = 7;
            bundle = null;
        } else {
            hashMap = this.arguments;
            i = 15;
        }
        int i2 = 1;
        // i is 7 or 15 after the branch above, never zero, so the containment check uses index
        // 172.
        if (hashMap.containsKey(KeyNames.concat(i != 0 ? 172 : 1, str))) {
            if (Integer.parseInt(str) == 0) {
                i2 = 1173;
            }
            String token = (String) this.arguments.get(KeyNames.concat(i2, str));
            bundle.putString(StringDecoder.getChars("", 121), token);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        int i;
        int i2;
        int i3;
        boolean z;
        HashMap hashMap;
        String str = "";
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmailConfirmationFragmentArgs emailConfirmationFragmentArgs = (EmailConfirmationFragmentArgs) obj;
        int parseInt = Integer.parseInt(str);
        HashMap hashMap2 = null;
        if (parseInt != 0) {
            i = 9;
            hashMap = null;
            emailConfirmationFragmentArgs = null;
        } else {
            hashMap = this.arguments;
            i = 12;
            str = "";
        }
        if (i != 0) {
            str = "";
            i = 0;
            i2 = 5;
        } else {
            i += 10;
            i2 = 1;
        }
        if (Integer.parseInt(str) != 0) {
            i += 12;
            z = false;
        } else {
            z = hashMap.containsKey(KeyNames.concat(i2, ""));
            i += 7;
        }
        // i is 12 or 7 at this point, never zero, so the other instance's map is used with i3 =
        // 366, and 366 / 70 truncates to 5, the same index i2 gave this map's check.
        if (i != 0) {
            hashMap2 = emailConfirmationFragmentArgs.arguments;
            i3 = 366;
        } else {
            i3 = 256;
        }
        if (z != hashMap2.containsKey(KeyNames.concat(i3 / 70, ""))) {
            return false;
        }
        // Null-safe comparison: two null tokens count as equal, and a null on only one side makes
        // the instances unequal.
        if (getToken() != null) {
            if (!getToken().equals(emailConfirmationFragmentArgs.getToken())) {
                return false;
            }
        } else if (emailConfirmationFragmentArgs.getToken() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null token hashes to 31, otherwise 31 plus the token's hash; instances equal under equals
     * share a token and so share a hash.
     */
    public int hashCode() {
        return 31 + (getToken() != null ? getToken().hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        int parseInt = Integer.parseInt("");
        int i = 256;
        int i2;
        String str;
        String str2;
        int i3;
        if (parseInt != 0) {
            i2 = 13;
            str = null;
            str2 = "";
            i3 = 256;
        } else {
            str = "";
            i = 740;
            i3 = 216;
            i2 = 12;
            str2 = "";
        }
        // i2 is 13 or 12, never zero, so the label is appended; its index is 740 / 216 = 3 on one
        // branch or 256 / 256 = 1 on the other.
        if (i2 != 0) {
            sb.append(StringDecoder.getChars(str, i / i3));
            str2 = "";
        }
        if (Integer.parseInt(str2) == 0) {
            sb.append(getToken());
        }
        return sb.append("").toString();
    }

    /**
     * Start from a copy of an existing instance or from a required value, change it with setToken,
     * then call build; build copies the map, so one builder can produce several independent
     * instances.
     */
    public static class Builder {
        private final HashMap arguments;

        public Builder(EmailConfirmationFragmentArgs emailConfirmationFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(emailConfirmationFragmentArgs.arguments);
        }

        /**
         * Rejects null with IllegalArgumentException, matching the required-argument rule that
         * fromBundle enforces.
         */
        public Builder(String str) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put(StringDecoder.getChars("", 29), str);
                return;
            }
            throw new IllegalArgumentException(StringDecoder.getChars("", 38));
        }

        /**
         * Returns null if construction raises DecodeException; otherwise returns a new instance
         * holding a copy of this builder's map.
         */
        public EmailConfirmationFragmentArgs build() {
            try {
                return new EmailConfirmationFragmentArgs(this.arguments);
            } catch (DecodeException unused) {
                return null;
            }
        }

        /**
         * Returns this builder so calls can be chained; a null value raises
         * IllegalArgumentException and leaves the map unchanged.
         */
        public Builder setToken(String str) {
            if (str != null) {
                this.arguments.put(KeyNames.concat(Integer.parseInt("") != 0 ? 1 : -15, ""), str);
                return this;
            }
            throw new IllegalArgumentException(KeyNames.concat(4, ""));
        }

        public String getToken() {
            try {
                HashMap hashMap = this.arguments;
                int parseInt = Integer.parseInt("");
                int i = 0;
                String str;
                int i2;
                if (parseInt != 0) {
                    str = null;
                    i2 = 0;
                } else {
                    str = "";
                    i = -45;
                    i2 = 62;
                }
                // The key index is -45 - 62 = -107 on one branch and 0 - 0 = 0 on the other; a
                // DecodeException raised while building the key yields null.
                return (String) hashMap.get(StringDecoder.getChars(str, i - i2));
            } catch (DecodeException unused) {
                return null;
            }
        }
    }
}
