/*
 * Tests whether a Bundle lacks a given string key, returning true when the key is absent.
 */
package unnamed;

import android.os.Bundle;

public final class MissingKeyPredicate implements Callback {
    public final int kind;
    public final Bundle bundle;

    @Override
    public final Object invoke(Object obj) {
        boolean containsKey;
        int kind = this.kind;
        String arg = (String) obj;
        // Both branches run the same containsKey test; kind changes only the parameter name
        // reported by the null check.
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter("argName", arg);
                Bundle source = this.bundle;
                Checks.checkNotNullParameter("source", source);
                containsKey = source.containsKey(arg);
                break;
            default:
                Checks.checkNotNullParameter("key", arg);
                Bundle source2 = this.bundle;
                Checks.checkNotNullParameter("source", source2);
                containsKey = source2.containsKey(arg);
                break;
        }
        // The result is inverted, so true means the key is missing.
        return !containsKey;
    }

    public MissingKeyPredicate(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }
}
