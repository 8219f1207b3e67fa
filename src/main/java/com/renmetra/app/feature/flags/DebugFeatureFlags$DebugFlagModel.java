/*
 * Holds an enabled switch and a metadata map, and serves as the Gson shape for one debug feature
 * flag in both directions. Equality, hashing and toString all cover both fields.
 */
package com.renmetra.app.feature.flags;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

final class DebugFeatureFlags$DebugFlagModel {
    private final boolean isEnabled;
    private final Map<String, Object> meta;

    public DebugFeatureFlags$DebugFlagModel(LinkedHashMap meta, boolean isEnabled) {
        this.isEnabled = isEnabled;
        // The map is kept by reference, so later changes to the caller's map show through getMeta.
        this.meta = meta;
    }

    public final Map getMeta() {
        return meta;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugFeatureFlags$DebugFlagModel)) {
            return false;
        }
        DebugFeatureFlags$DebugFlagModel model = (DebugFeatureFlags$DebugFlagModel) other;
        if (isEnabled != model.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(meta, model.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, an
        // enabled flag with an empty map hashes to 1231 * 31 + 0 = 38161, and equal models always
        // hash alike.
        int i = (isEnabled ? 1231 : 1237) * 31;
        return meta.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "DebugFlagModel(isEnabled=" + isEnabled + ", meta=" + meta + ")";
    }
}
