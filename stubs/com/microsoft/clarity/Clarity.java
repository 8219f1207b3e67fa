// Stand-in for Microsoft Clarity (session recording), which no registry here serves.
// Only what the app calls: initialize(Context, ClarityConfig). It records nothing and sends nothing.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private Clarity() {
    }

    public static boolean initialize(Context context, ClarityConfig config) {
        return false;
    }
}
