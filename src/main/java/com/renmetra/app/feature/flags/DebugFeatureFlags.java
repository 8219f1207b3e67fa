/*
 * Converts between a JSON object of named debug flags and a map from flag name to ConditionBase.
 * loadFlags parses the text in sourceKey, toJson serializes such a map back, and isAvailable
 * reports whether a nonempty source yields at least one flag. Both directions go through
 * DebugFlagModel as the Gson shape and share one Gson instance.
 */
package com.renmetra.app.feature.flags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ConditionBase;

public abstract class DebugFeatureFlags {
    public static final Gson gson = new Gson();
    public static final String sourceKey;

    static {
        sourceKey = "";
    }

    public static LinkedHashMap loadFlags() {
        String source = sourceKey;
        Gson parser = gson;
        Set set = parser.fromJson(source, JsonObject.class).entrySet();
        // mapCapacity sizes the map so it holds every entry without rehashing, and the result is
        // floored at 16. For example, 30 entries give (30 / 0.75) + 1 = 41, while 5 entries give
        // 7, which is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(set, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // A LinkedHashMap keeps the flags in the order they appear in the JSON.
        LinkedHashMap map = new LinkedHashMap<Object, Object>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) set) {
            Intrinsics.checkNotNull(entry);
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            Intrinsics.checkNotNull(value);
            // Each value is parsed a second time as a DebugFlagModel, and its two fields become a
            // ConditionBase. A value that is not a JSON object makes Gson throw and aborts the
            // whole load.
            DebugFeatureFlags$DebugFlagModel model = (DebugFeatureFlags$DebugFlagModel) parser.fromJson(value, DebugFeatureFlags$DebugFlagModel.class);
            boolean enabled = model.isEnabled();
            Map meta = model.getMeta();
            map.put(key, new ConditionBase(meta, enabled));
        }
        return map;
    }

    public static boolean isAvailable() {
        // The length test comes first, so loadFlags never parses an empty source.
        return sourceKey.length() > 0 && !loadFlags().isEmpty();
    }

    public static String toJson(Map flagsByName) {
        Intrinsics.checkNotNullParameter(flagsByName, "flagsByName");
        int size = flagsByName.size();
        ArrayList list = new ArrayList(size);
        for (Map.Entry entry : (Set<Map.Entry>) flagsByName.entrySet()) {
            String key = (String) entry.getKey();
            ConditionBase value = (ConditionBase) entry.getValue();
            boolean enabled = value.isEnabled();
            Map meta = value.params;
            // The params are copied into a new LinkedHashMap because that is the type the model
            // constructor takes.
            LinkedHashMap map = new LinkedHashMap<Object, Object>(meta);
            DebugFeatureFlags$DebugFlagModel model = new DebugFeatureFlags$DebugFlagModel(map, enabled);
            list.add(new Pair(key, model));
        }
        // toMap over the pairs keeps the input order in the serialized JSON.
        Map map1 = MapsKt.toMap(list);
        String s = gson.toJson(map1);
        Intrinsics.checkNotNullExpressionValue(s, "toJson(...)");
        return s;
    }
}
