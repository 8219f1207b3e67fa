/*
 * Carries three boolean onboarding flags (registration, login, start) between an Android
 * navigation Bundle and a private HashMap keyed by strings from KeyNames.concat and
 * StringDecoder.getChars. fromBundle copies each flag the bundle contains into the map, toBundle
 * writes each flag the map holds back out, and the getters look entries up and unbox them. Builder
 * keeps its own map, filled by chained setters, and build copies that map into a new instance, so
 * a builder and what it built never share a map. Every Integer.parseInt("0") test yields zero, so
 * each such branch runs its else side.
 */
package com.renmetra.app.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.renmetra.app.ArgsException;
import com.renmetra.app.KeyNames;
import com.renmetra.app.StringDecoder;

import java.util.HashMap;

/**
 * Navigation arguments of the onboarding screen; every key is built at runtime from an encoded name.
 */
public class OnboardingActivityArgs implements NavArgs {

    /**
     * Raw map from key strings to autoboxed Booleans, which is why each getter casts; each
     * instance owns its map and fills it only through the constructors below or fromBundle.
     */
    private final HashMap values;

    /**
     * Starts with no entries, so a flag that fromBundle does not find in the bundle stays absent
     * rather than defaulting to false.
     */
    private OnboardingActivityArgs() {
        values = new HashMap();
    }

    /**
     * Copies the entries into a fresh map, so later changes to the caller's map, such as further
     * Builder setter calls, do not reach this instance.
     */
    private OnboardingActivityArgs(HashMap hashMap) {
        values = new HashMap();
        values.putAll(hashMap);
    }

    /**
     * Checks three bundle keys in turn and, for each one present, reads a boolean and stores it
     * under a map key. A key missing from the bundle leaves no entry, so the matching getter later
     * unboxes null and throws NullPointerException. A null bundle fails at setClassLoader.
     */
    public static OnboardingActivityArgs fromBundle(Bundle bundle) {
        OnboardingActivityArgs args = new OnboardingActivityArgs();
        // parseInt is 0, so args keeps the new instance and the class loader is set before any key
        // is read.
        int parseInt = Integer.parseInt("0");
        HashMap target = null;
        if (parseInt != 0) {
            args = null;
        } else {
            // Sets the loader the bundle uses when it unparcels its contents, and does so before
            // the first containsKey call.
            bundle.setClassLoader(OnboardingActivityArgs.class.getClassLoader());
        }
        boolean containsKey = bundle.containsKey(KeyNames.concat(1121, ""));
        int fallbackIndex = 14;
        if (containsKey) {
            // Bundle.getBoolean returns false when its key is absent, so the value stored below is
            // false in that case rather than an error.
            boolean value = bundle.getBoolean(StringDecoder.getChars("", 4));
            HashMap map;
            int step;
            if (Integer.parseInt("0") != 0) {
                map = null;
                step = 14;
                value = true;
            } else {
                map = args.values;
                step = 3;
            }
            int left = 0;
            String prefix;
            int right;
            if (step != 0) {
                prefix = "";
                // With left -25 and right 58, the index passed to getChars below is -25 - 58 =
                // -83.
                left = -25;
                right = 58;
            } else {
                prefix = null;
                right = 0;
            }
            map.put(StringDecoder.getChars(prefix, left - right), value);
        }
        if (bundle.containsKey(KeyNames.concat(3, ""))) {
            boolean value = bundle.getBoolean(StringDecoder.getChars("", 7));
            int step;
            HashMap map;
            if (Integer.parseInt("0") != 0) {
                step = 10;
                map = null;
                value = true;
            } else {
                map = args.values;
                step = 2;
            }
            // step is 2 on the path taken, so the conditional selects fallbackIndex and the map
            // key is KeyNames.concat(14, "").
            map.put(KeyNames.concat(step == 0 ? 1 : fallbackIndex, ""), value);
        }
        if (bundle.containsKey(StringDecoder.getChars("", 204))) {
            boolean value = bundle.getBoolean(KeyNames.concat(62, ""));
            if (Integer.parseInt("0") != 0) {
                value = true;
            } else {
                // target starts null and is assigned only here, so the put below depends on this
                // else branch being taken.
                target = args.values;
            }
            // The value read under KeyNames.concat(62, "") is stored under KeyNames.concat(98,
            // "").
            target.put(KeyNames.concat(98, ""), value);
        }
        return args;
    }

    /**
     * 337 / 80 is 4 in integer division (remainder 17), so the lookup key is getChars("", 4); if
     * that entry is absent, unboxing null throws NullPointerException.
     */
    public boolean getShowRegistration() {
        HashMap values = this.values;
        String prefix;
        int dividend;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            prefix = null;
            dividend = 256;
            divisor = 0;
        } else {
            prefix = "";
            dividend = 337;
            divisor = 80;
        }
        return (Boolean) values.get(StringDecoder.getChars(prefix, dividend / divisor));
    }

    public boolean getShowLogin() {
        // Reads the entry under KeyNames.concat(6, ""). There is no ArgsException fallback here,
        // and a missing entry throws NullPointerException on unboxing.
        return (Boolean) values.get(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : 6, ""));
    }

    public boolean getShowStart() {
        try {
            // An ArgsException while building the key yields false. A missing entry still throws
            // NullPointerException, because only ArgsException is caught.
            return (Boolean) values.get(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : 5, ""));
        } catch (ArgsException e) {
            return false;
        }
    }

    /**
     * Writes each flag the map holds into a new Bundle, one block per flag; a flag absent from the
     * map is left out of the bundle rather than written as false.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        int parseInt = Integer.parseInt("0");
        Object none = null;
        int step;
        HashMap map;
        if (parseInt != 0) {
            step = 11;
            map = null;
            bundle = null;
        } else {
            map = this.values;
            step = 8;
        }
        int keyIndex = 1;
        // step is 8, so presence is tested with KeyNames.concat(3, "").
        boolean containsKey = map.containsKey(KeyNames.concat(step != 0 ? 3 : 1, ""));
        int lastStep = 7;
        if (containsKey) {
            HashMap values = this.values;
            int getStep;
            if (Integer.parseInt("0") != 0) {
                getStep = 13;
            } else {
                keyIndex = 157;
                getStep = 7;
            }
            // keyIndex is 157 and getStep is 7, so the value comes from KeyNames.concat(157, "")
            // and is unboxed; a missing entry throws NullPointerException here.
            boolean booleanValue = (Boolean) (getStep != 0 ? values.get(KeyNames.concat(keyIndex, "")) : null);
            bundle.putBoolean(StringDecoder.getChars("", 203), booleanValue);
        }
        HashMap values = this.values;
        int secondParse = Integer.parseInt("0");
        int lastLeft = 0;
        String prefix;
        int first;
        int second;
        if (secondParse != 0) {
            prefix = null;
            first = 0;
            second = 0;
        } else {
            prefix = "";
            first = 53;
            second = 31;
        }
        // 53 + 31 = 84, so presence is tested with getChars("", 84).
        boolean containsSecond = values.containsKey(StringDecoder.getChars(prefix, first + second));
        int dividend = 256;
        if (containsSecond) {
            HashMap secondValues = this.values;
            int getStep;
            String secondPrefix;
            int numerator;
            int denominator;
            if (Integer.parseInt("0") != 0) {
                getStep = 10;
                secondPrefix = null;
                numerator = 256;
                denominator = 256;
            } else {
                numerator = 1065;
                denominator = 229;
                secondPrefix = "";
                getStep = 9;
            }
            // 1065 / 229 is 4 (remainder 149), so the value comes from getChars("", 4), the key
            // getShowRegistration reads, and is then written under getChars("", 201).
            boolean booleanValue = (Boolean) (getStep != 0 ? secondValues.get(StringDecoder.getChars(secondPrefix, numerator / denominator)) : null);
            bundle.putBoolean(StringDecoder.getChars("", 201), booleanValue);
        }
        HashMap thirdValues = this.values;
        String thirdPrefix;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            thirdPrefix = null;
            divisor = 256;
        } else {
            divisor = 191;
            thirdPrefix = "";
            // dividend was 256 and is replaced here; 738 / 191 is 3 (remainder 165), so the
            // presence test below uses getChars("", 3).
            dividend = 738;
        }
        if (thirdValues.containsKey(StringDecoder.getChars(thirdPrefix, dividend / divisor))) {
            HashMap lastValues = this.values;
            String lastPrefix;
            int addend;
            if (Integer.parseInt("0") != 0) {
                lastPrefix = null;
                addend = 0;
            } else {
                lastLeft = 103;
                addend = 38;
                lastPrefix = "";
                lastStep = 15;
            }
            // lastLeft 103 plus addend 38 gives getChars("", 141), and lastStep 15 selects the map
            // lookup over none; the result is written under KeyNames.concat(3, "").
            boolean booleanValue = (Boolean) (lastStep != 0 ? lastValues.get(StringDecoder.getChars(lastPrefix, lastLeft + addend)) : none);
            bundle.putBoolean(KeyNames.concat(3, ""), booleanValue);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true before any map access.
        if (this == obj) {
            return true;
        }
        try {
            // Requires the exact same runtime class, so a subclass instance never compares equal,
            // and null is rejected before the cast.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OnboardingActivityArgs other = (OnboardingActivityArgs) obj;
            String text = "";
            int parseInt = Integer.parseInt("0");
            int thirdStep = 7;
            HashMap otherValues = null;
            HashMap ownValues;
            int step;
            if (parseInt != 0) {
                ownValues = null;
                other = null;
                step = 7;
            } else {
                ownValues = this.values;
                step = 14;
                text = "";
            }
            int keyIndex;
            if (step != 0) {
                text = "";
                step = 0;
                keyIndex = -60;
            } else {
                step += 4;
                keyIndex = 1;
            }
            boolean hasFirst;
            if (Integer.parseInt(text) != 0) {
                step += 4;
                hasFirst = false;
            } else {
                hasFirst = ownValues.containsKey(KeyNames.concat(keyIndex, ""));
                step += 3;
            }
            HashMap otherFirst;
            String prefix;
            if (step != 0) {
                otherFirst = other.values;
                prefix = "";
            } else {
                otherFirst = null;
                prefix = null;
            }
            if (hasFirst != otherFirst.containsKey(StringDecoder.getChars(prefix, 5))) {
                return false;
            }
            if (getShowRegistration() != other.getShowRegistration()) {
                return false;
            }
            HashMap ownSecond = this.values;
            String secondText;
            String secondKey;
            int factor;
            int multiplier;
            int secondStep;
            if (Integer.parseInt("0") != 0) {
                secondText = "";
                secondKey = null;
                factor = 0;
                multiplier = 0;
                secondStep = 7;
            } else {
                secondKey = "";
                factor = 47;
                multiplier = 43;
                secondStep = 8;
                secondText = "";
            }
            int stage;
            if (secondStep != 0) {
                secondKey = StringDecoder.getChars(secondKey, multiplier * factor);
                secondText = "";
                stage = 0;
            } else {
                stage = secondStep + 12;
            }
            HashMap otherSecond;
            boolean hasSecond;
            if (Integer.parseInt(secondText) != 0) {
                stage += 6;
                otherSecond = null;
                hasSecond = false;
            } else {
                hasSecond = ownSecond.containsKey(secondKey);
                otherSecond = other.values;
                stage += 5;
            }
            String secondPrefix;
            int first;
            int second;
            if (stage != 0) {
                secondPrefix = "";
                first = 52;
                second = 87;
            } else {
                secondPrefix = null;
                first = 0;
                second = 0;
            }
            if (hasSecond != otherSecond.containsKey(StringDecoder.getChars(secondPrefix, first + second))) {
                return false;
            }
            if (getShowLogin() != other.getShowLogin()) {
                return false;
            }
            HashMap ownThird = this.values;
            String thirdText;
            String thirdPrefix;
            int thirdFactor;
            int thirdMultiplier;
            if (Integer.parseInt("0") != 0) {
                thirdText = "";
                thirdPrefix = null;
                thirdFactor = 0;
                thirdMultiplier = 0;
            } else {
                thirdMultiplier = 23;
                thirdText = "";
                thirdPrefix = "";
                thirdFactor = 21;
                thirdStep = 13;
            }
            boolean hasThird;
            if (thirdStep != 0) {
                hasThird = ownThird.containsKey(StringDecoder.getChars(thirdPrefix, thirdMultiplier * thirdFactor));
                thirdText = "";
            } else {
                hasThird = false;
            }
            int thirdIndex;
            if (Integer.parseInt(thirdText) != 0) {
                thirdIndex = 0;
            } else {
                otherValues = other.values;
                thirdIndex = 39;
            }
            thirdIndex += 3;
            if (hasThird != otherValues.containsKey(KeyNames.concat(thirdIndex, ""))) {
                return false;
            }
            return getShowStart() == other.getShowStart();
        } catch (ArgsException e) {
            return false;
        }
    }

    /**
     * Combines the three flags in the usual 31-multiplier pattern, seeded with 31 before the
     * registration term. An ArgsException from any getter makes the hash 0, but a missing flag
     * throws NullPointerException, as the getters themselves do.
     */
    @Override
    public int hashCode() {
        int zero = 0;
        int partial;
        int last;
        try {
            // All true gives (32 * 31 + 1) * 31 = 30783, and adding the start term 1 makes 30784;
            // all false gives 31 * 31 * 31 = 29791.
            partial = (((getShowRegistration() ? 1 : 0) + 31) * 31 + (getShowLogin() ? 1 : 0)) * 31;
            last = getShowStart() ? 1 : zero;
        } catch (ArgsException e) {
            return 0;
        }
        return partial + last;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int keyIndex;
        String text;
        int step;
        if (Integer.parseInt("0") != 0) {
            keyIndex = 1;
            text = "";
            step = 13;
        } else {
            text = "";
            step = 4;
            keyIndex = 3;
        }
        int loginStage = 0;
        int stage;
        if (step != 0) {
            builder.append(KeyNames.concat(keyIndex, ""));
            text = "";
            stage = 0;
        } else {
            stage = step + 4;
        }
        if (Integer.parseInt(text) != 0) {
            stage += 7;
        } else {
            builder.append(getShowRegistration());
            stage += 7;
            text = "";
        }
        String startPrefix = null;
        int factor;
        String prefix;
        int multiplier;
        if (stage != 0) {
            factor = 39;
            prefix = "";
            text = "";
            stage = 0;
            multiplier = 37;
        } else {
            stage += 15;
            prefix = null;
            factor = 0;
            multiplier = 0;
        }
        if (Integer.parseInt(text) != 0) {
            stage += 10;
        } else {
            builder.append(StringDecoder.getChars(prefix, factor * multiplier));
            stage += 6;
            text = "";
        }
        if (stage != 0) {
            builder.append(getShowLogin());
            text = "";
        } else {
            loginStage = stage + 13;
        }
        int parseInt = Integer.parseInt(text);
        int dividend = 256;
        int divisor;
        if (parseInt != 0) {
            loginStage += 10;
            divisor = 256;
        } else {
            startPrefix = "";
            dividend = 732;
            divisor = 203;
            loginStage += 3;
            text = "";
        }
        if (loginStage != 0) {
            builder.append(StringDecoder.getChars(startPrefix, dividend / divisor));
            text = "";
        }
        if (Integer.parseInt(text) == 0) {
            builder.append(getShowStart());
        }
        return builder.append("").toString();
    }

    /**
     * Mutable holder for the flags before an instance exists; each setter returns the builder for
     * chaining, and a repeated setter call overwrites the earlier value.
     */
    public static class Builder {

        private final HashMap values;

        public Builder() {
            values = new HashMap();
        }

        /**
         * Copies the given instance's entries, so edits made through this builder leave that
         * instance unchanged; a null argument throws NullPointerException.
         */
        public Builder(OnboardingActivityArgs onboardingActivityArgs) {
            values = new HashMap();
            values.putAll(onboardingActivityArgs.values);
        }

        /**
         * The new instance copies this map, so the builder can keep being changed and reused
         * without affecting instances already built; on ArgsException the result is null.
         */
        public OnboardingActivityArgs build() {
            try {
                return new OnboardingActivityArgs(values);
            } catch (ArgsException e) {
                return null;
            }
        }

        public Builder setShowRegistration(boolean value) {
            // Stores the flag under KeyNames.concat(85, "") and returns this.
            values.put(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : 85, ""), value);
            return this;
        }

        public Builder setShowLogin(boolean value) {
            try {
                HashMap values = this.values;
                int parseInt = Integer.parseInt("0");
                int dividend = 256;
                int step;
                String prefix;
                int divisor;
                if (parseInt != 0) {
                    step = 12;
                    prefix = null;
                    divisor = 256;
                } else {
                    // 1074 / 159 is 6 (remainder 120), so the key becomes getChars("", 6).
                    dividend = 1074;
                    divisor = 159;
                    prefix = "";
                    step = 10;
                }
                if (step != 0) {
                    prefix = StringDecoder.getChars(prefix, dividend / divisor);
                } else {
                    value = true;
                }
                values.put(prefix, value);
                return this;
            } catch (ArgsException e) {
                return null;
            }
        }

        public Builder setShowStart(boolean value) {
            try {
                // Stores the flag under KeyNames.concat(2537, ""); on ArgsException it returns
                // null, like setShowLogin.
                values.put(KeyNames.concat(Integer.parseInt("0") != 0 ? 1 : 2537, ""), value);
                return this;
            } catch (ArgsException e) {
                return null;
            }
        }

        /**
         * 78 + (-4) = 74 gives the key getChars("", 74); reading a flag that was never set throws
         * NullPointerException on unboxing.
         */
        public boolean getShowLogin2() {
            HashMap values = this.values;
            int parseInt = Integer.parseInt("0");
            int base = 0;
            String prefix;
            int offset;
            if (parseInt != 0) {
                prefix = null;
                offset = 0;
            } else {
                prefix = "";
                base = 78;
                offset = -4;
            }
            return (Boolean) values.get(StringDecoder.getChars(prefix, base + offset));
        }

        /**
         * 538 / 86 is 6 (remainder 22), so the lookup key is getChars("", 6), the key setShowLogin
         * writes.
         */
        public boolean getShowRegistration2() {
            HashMap values = this.values;
            String prefix;
            int dividend;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                prefix = null;
                dividend = 256;
                divisor = 0;
            } else {
                prefix = "";
                dividend = 538;
                divisor = 86;
            }
            return (Boolean) values.get(StringDecoder.getChars(prefix, dividend / divisor));
        }

        /**
         * 757 / 126 is 6 (remainder 1), so this also looks up getChars("", 6) and returns whatever
         * value was last stored under that key.
         */
        public boolean getShowStart2() {
            HashMap values = this.values;
            String prefix;
            int dividend;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                prefix = null;
                dividend = 256;
                divisor = 0;
            } else {
                prefix = "";
                dividend = 757;
                divisor = 126;
            }
            return (Boolean) values.get(StringDecoder.getChars(prefix, dividend / divisor));
        }
    }
}
