/*
 * Holds one boolean that starts false. equals compares it and hashCode follows Boolean.hashCode,
 * so the two stay consistent.
 */
package com.renmetra.app.notification.android;

public final class JTMode {
    private boolean mode;

    public final boolean getMode() {
        return mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JTMode)) {
            return false;
        }
        JTMode mode = (JTMode) other;
        return this.mode == mode.mode;
    }

    @Override
    public final int hashCode() {
        // 1231 for true and 1237 for false are the Boolean.hashCode values.
        if (mode) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "JTMode(mode=" + mode + ")";
    }
}
