package com.renmetra.app.ui.start;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.renmetra.app.ArgsException;
import com.renmetra.app.KeyDecoder;
import com.renmetra.app.StringDecoder;

import java.util.HashMap;

public class StartFragmentArgs implements NavArgs {
    // Argument values, keyed by the decoded argument names
    private final HashMap values;

    private StartFragmentArgs() {
        this.values = new HashMap();
    }

    private StartFragmentArgs(HashMap hashMap) {
        HashMap hashMap2;
        this.values = new HashMap();
        if (Integer.parseInt("0") != 0) {
            hashMap2 = null;
        } else {
            hashMap2 = this.values;
        }
        hashMap2.putAll(hashMap);
    }

    public static StartFragmentArgs fromBundle(Bundle bundle) {
        StartFragmentArgs startFragmentArgs = new StartFragmentArgs();
        if (Integer.parseInt("0") == 0) {
            bundle.setClassLoader(StartFragmentArgs.class.getClassLoader());
        }
        if (bundle.containsKey(KeyDecoder.equals(3, "emwusDh\u007feoe"))) {
            if (Integer.parseInt("0") == 0) {
                startFragmentArgs.values.put(StringDecoder.copyValueOf("qqkioP|kqci", 23), Boolean.valueOf(bundle.getBoolean(KeyDecoder.equals(-15, "7;!'!\u001a6-793"))));
            }
            return startFragmentArgs;
        }
        return startFragmentArgs;
    }

    public boolean getFirstLaunch() {
        return ((Boolean) (!Boolean.parseBoolean("0") ? this.values : null).get(StringDecoder.copyValueOf(Integer.parseInt("0") != 0 ? null : "u}gecTxou\u007fu", Integer.parseInt("0") != 0 ? 0 : 90 + -39))).booleanValue();
    }

    public Bundle toBundle() {
        boolean booleanValue;
        HashMap hashMap;
        Bundle bundle = new Bundle();
        if (Boolean.parseBoolean("0")) {
            bundle = null;
            hashMap = null;
        } else {
            hashMap = this.values;
        }
        if (hashMap.containsKey(StringDecoder.copyValueOf("emwusDh\u007feoe", 3))) {
            HashMap hashMap2 = this.values;
            String str;
            int offset;
            if (Integer.parseInt("0") != 0) {
                str = null;
                offset = 0;
            } else {
                str = "-%?=;\u001c0'=7=";
                offset = -63 - -10;
            }
            booleanValue = ((Boolean) hashMap2.get(StringDecoder.copyValueOf(str, offset))).booleanValue();
            bundle.putBoolean(StringDecoder.copyValueOf("/#9?9\u0002.%?1;", -55), booleanValue);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        try {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            StartFragmentArgs startFragmentArgs = (StartFragmentArgs) obj;
            String str = "0";
            HashMap hashMap = null;
            HashMap hashMap2;
            int i;
            if (Integer.parseInt("0") != 0) {
                hashMap2 = null;
                startFragmentArgs = null;
                i = 13;
            } else {
                hashMap2 = this.values;
                i = 12;
                str = "8";
            }
            int i2;
            int i3;
            if (i != 0) {
                str = "0";
                i2 = 0;
                i3 = 110;
            } else {
                i2 = i + 13;
                i3 = 1;
            }
            boolean z;
            if (Integer.parseInt(str) != 0) {
                i2 += 11;
                z = false;
            } else {
                z = hashMap2.containsKey(KeyDecoder.equals(i3, "(&\"\"&\u001f5 840"));
                i2 += 15;
            }
            String str2;
            if (i2 != 0) {
                hashMap = startFragmentArgs.values;
                str2 = "s\u007fekmVzis}w";
            } else {
                str2 = null;
            }
            if (z != hashMap.containsKey(StringDecoder.copyValueOf(str2, 181))) {
                return false;
            }
            return getFirstLaunch() == startFragmentArgs.getFirstLaunch();
        } catch (ArgsException unused) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 31 + (getFirstLaunch() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String str = "0";
        int i;
        int i2;
        if (Integer.parseInt("0") != 0) {
            i = 15;
            i2 = 1;
        } else {
            i2 = 74;
            i = 5;
            str = "21";
        }
        if (i != 0) {
            sb.append(KeyDecoder.equals(i2, "\u0019?-?:\t\"05>1;\"\u0016*>) :4,,4\r#6*&.z"));
            str = "0";
        }
        if (Integer.parseInt(str) == 0) {
            sb.append(getFirstLaunch());
        }
        return sb.append("}").toString();
    }

    public static class Builder {
        private final HashMap values;

        public Builder() {
            this.values = new HashMap();
        }

        public Builder(StartFragmentArgs startFragmentArgs) {
            this.values = new HashMap();
            if (Integer.parseInt("0") == 0) {
                this.values.putAll(startFragmentArgs.values);
            }
        }

        public StartFragmentArgs build() {
            StartFragmentArgs startFragmentArgs;
            try {
                startFragmentArgs = new StartFragmentArgs(this.values);
            } catch (ArgsException unused) {
                startFragmentArgs = null;
            }
            return startFragmentArgs;
        }

        public Builder setFirstLaunch(boolean z) {
            HashMap hashMap = this.values;
            String equals = Integer.parseInt("0") != 0 ? null : KeyDecoder.equals(3, "emwusDh\u007feoe");
            if (Integer.parseInt("0") != 0) {
                z = true;
            }
            hashMap.put(equals, Boolean.valueOf(z));
            return this;
        }

        public boolean getFirstLaunch() {
            try {
                Integer.parseInt("0");
                return ((Boolean) (!Boolean.parseBoolean("0") ? this.values : null).get(StringDecoder.copyValueOf("n`xxxAoz~rz", 13 + 123))).booleanValue();
            } catch (ArgsException unused) {
                return false;
            }
        }
    }
}
