/*
 * Carries one string argument between navigation destinations, kept in a HashMap under a key
 * produced by the string decoders. fromBundle reads and checks the value from a Bundle, and
 * toBundle writes it back. Builder fills its own map, either from an existing instance or from a
 * required string, and build hands that map to the private constructor. getToken, equals, hashCode
 * and toString all read the same map, so what they return depends on the keys the decoders yield.
 */
package com.renmetra.app.ui.resetpassword.insertnew;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.renmetra.app.KeyNames;
import com.renmetra.app.StringDecodeException;
import com.renmetra.app.StringDecoder;

import java.util.HashMap;

public class InsertNewPasswordFragmentArgs implements NavArgs {
    /**
     * Every accessor reads this map, and only the constructors and fromBundle write to it, so an
     * instance does not change after it is created.
     */
    private final HashMap arguments = new HashMap();

    private InsertNewPasswordFragmentArgs() {
    }

    private InsertNewPasswordFragmentArgs(HashMap hashMap) {
        // putAll copies the entries, so later changes to a Builder's map do not reach this
        // instance.
        this.arguments.putAll(hashMap);
    }

    public static InsertNewPasswordFragmentArgs fromBundle(Bundle bundle) {
        InsertNewPasswordFragmentArgs insertNewPasswordFragmentArgs = new InsertNewPasswordFragmentArgs();
        // Integer.parseInt("0") is always 0, so this branch never runs and the class loader is
        // always set before any value is read.
        if (Integer.parseInt("0") != 0) {
            insertNewPasswordFragmentArgs = null;
        } else {
            bundle.setClassLoader(InsertNewPasswordFragmentArgs.class.getClassLoader());
        }
        // A Bundle without the key fails at once with IllegalArgumentException instead of
        // producing args that have no value.
        if (!bundle.containsKey(StringDecoder.getChars("sgboe", 135))) {
            throw new IllegalArgumentException(StringDecoder.getChars("\u0013'21,4\",i+9+8#*>%rq :=26{z2/}36srkmc%gil)ndi~.a\u007fe2{ucs7yw:zrylpie8gacgrd}\\j`xk", 1377));
        }
        String string = bundle.getString(KeyNames.concat(47, "{\u007fzw}"));
        // A key that is present but mapped to null is rejected the same way.
        if (string == null) {
            throw new IllegalArgumentException(KeyNames.concat(27, "Znzkreov#&qilmg(+e~.bqcyvp5wd8wuu1sks,a 60e1&;i:*?>++p0r=!9:w.86.9s"));
        }
        // Because parseInt gives 0, the seed passed to the decoder is 147.
        insertNewPasswordFragmentArgs.arguments.put(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : 147, "g{~sy"), string);
        return insertNewPasswordFragmentArgs;
    }

    public String getToken() {
        // Returns null when the key is absent; the seed resolves to 3.
        return (String) this.arguments.get(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : 3, "wknci"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        int parseInt = Integer.parseInt("0");
        String encodedValueKey = null;
        int state;
        HashMap hashMap;
        // parseInt is 0, so state becomes 15 and hashMap is this.arguments.
        if (parseInt != 0) {
            state = 7;
            hashMap = null;
            bundle = null;
        } else {
            hashMap = this.arguments;
            state = 15;
        }
        int valueKeySeed = 0;
        String encodedKey;
        int keySeed;
        int keyOffset;
        // state is 15, so the key is decoded with seed 97 + 89 = 186.
        if (state != 0) {
            encodedKey = "ntwxp";
            keySeed = 97;
            keyOffset = 89;
        } else {
            encodedKey = null;
            keySeed = 0;
            keyOffset = 0;
        }
        // The value is written only when present, so args without it produce an empty Bundle.
        if (hashMap.containsKey(StringDecoder.getChars(encodedKey, keySeed + keyOffset))) {
            HashMap values = this.arguments;
            int valueKeyOffset;
            if (Integer.parseInt("0") != 0) {
                valueKeyOffset = 0;
            } else {
                encodedValueKey = "5-(!+";
                valueKeySeed = 50;
                valueKeyOffset = 47;
            }
            // The value key is decoded with seed 50 + 47 = 97.
            String token = (String) values.get(StringDecoder.getChars(encodedValueKey, valueKeySeed + valueKeyOffset));
            bundle.putString(StringDecoder.getChars(" :=26", 116), token);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact runtime class must match, so a subclass instance never compares equal.
        if (obj != null && getClass() == obj.getClass()) {
            InsertNewPasswordFragmentArgs insertNewPasswordFragmentArgs2 = (InsertNewPasswordFragmentArgs) obj;
            String str = "0";
            int parseInt = Integer.parseInt("0");
            HashMap otherArguments = null;
            int state;
            HashMap ownArguments;
            if (parseInt != 0) {
                state = 12;
                ownArguments = null;
                insertNewPasswordFragmentArgs2 = null;
            } else {
                ownArguments = this.arguments;
                str = "28";
                state = 10;
            }
            int keySeed;
            // state is 10 here, so it resets to 0 with seed 58; adding 8 at the next step makes it
            // 8, which sends control into the otherArguments branch.
            if (state != 0) {
                str = "0";
                state = 0;
                keySeed = 58;
            } else {
                state += 8;
                keySeed = 1;
            }
            boolean hasToken;
            if (Integer.parseInt(str) != 0) {
                state += 14;
                hasToken = false;
            } else {
                hasToken = ownArguments.containsKey(KeyNames.concat(keySeed, "ntwxp"));
                state += 8;
                str = "28";
            }
            String encodedKey;
            if (state != 0) {
                otherArguments = insertNewPasswordFragmentArgs2.arguments;
                encodedKey = "-5093";
                str = "0";
            } else {
                encodedKey = null;
            }
            // The seed is 88 + 1 = 89; if one side has the key and the other does not, the objects
            // are unequal.
            if (hasToken != otherArguments.containsKey(StringDecoder.getChars(encodedKey, (Integer.parseInt(str) != 0 ? 0 : 88) + 1))) {
                return false;
            }
            // Null-safe comparison: two instances with no token count as equal.
            if (getToken() != null ? !getToken().equals(insertNewPasswordFragmentArgs2.getToken()) : insertNewPasswordFragmentArgs2.getToken() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null token adds 0, so the result is 31.
        int fallback = 0;
        int token;
        try {
            token = getToken() != null ? getToken().hashCode() : fallback;
        } catch (StringDecodeException unused) {
            // If decoding throws StringDecodeException, the hash falls back to 0.
            return 0;
        }
        return 31 + token;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int parseInt = Integer.parseInt("0");
        int dividend = 256;
        int state;
        String prefix;
        String str;
        int divisor;
        if (parseInt != 0) {
            state = 11;
            prefix = null;
            str = "0";
            divisor = 256;
        } else {
            prefix = "Mkubz}Dn{]o|cf}apSdv\u007ft\u007fuh\\lxszvlo`h:";
            dividend = 756;
            divisor = 181;
            state = 9;
            str = "20";
        }
        if (state != 0) {
            // The seed is 756 / 181 = 4 in integer division.
            sb.append(StringDecoder.getChars(prefix, dividend / divisor));
            str = "0";
        }
        // str was reset to "0", so the token is always appended, and StringBuilder writes "null"
        // when it is absent.
        if (Integer.parseInt(str) == 0) {
            sb.append(getToken());
        }
        return sb.append("}").toString();
    }

    public static class Builder {
        private final HashMap values = new HashMap();

        /**
         * Copies an existing instance's entries so they can be changed without touching the
         * source.
         */
        public Builder(InsertNewPasswordFragmentArgs insertNewPasswordFragmentArgs) {
            this.values.putAll(insertNewPasswordFragmentArgs.arguments);
        }

        public Builder(String str) {
            // The required string must be non-null, so every Builder made this way starts with one
            // entry.
            if (str == null) {
                throw new IllegalArgumentException(StringDecoder.getChars("Bvbsjmg~+.yadu\u007f03}f6zykq~x=\u007fl omm)kskd)h~x-ync1brgfss8x:uiqr?6 .6!k", 3));
            }
            this.values.put(KeyNames.concat(1705, "}e`ic"), str);
        }

        public InsertNewPasswordFragmentArgs build() {
            try {
                return new InsertNewPasswordFragmentArgs(this.values);
            } catch (StringDecodeException unused) {
                // A StringDecodeException during construction makes build return null rather than
                // throw.
                return null;
            }
        }

        /**
         * Returns this so calls can be chained; the key seed is 323 / 69 = 4.
         */
        public Builder setToken(String str) {
            if (str == null) {
                throw new IllegalArgumentException(KeyNames.concat(6, "Guo|gnby.-d~yvz76~k9wznv{{ `q#jjh*f|fg,o{{0fs`4ewdk|~;}=pj,-b5%)3\"f"));
            }
            HashMap hashMap = this.values;
            String encodedKey;
            int dividend;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                encodedKey = null;
                dividend = 256;
                divisor = 0;
            } else {
                encodedKey = "pjmbf";
                dividend = 323;
                divisor = 69;
            }
            hashMap.put(StringDecoder.getChars(encodedKey, dividend / divisor), str);
            return this;
        }

        public String getToken() {
            // The seed resolves to -100 because parseInt gives 0.
            return (String) this.values.get(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : -100, "hruzn"));
        }
    }
}
