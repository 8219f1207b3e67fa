/*
 * Recursively turns a JSON object node into plain Java values: nested objects become
 * insertion-ordered maps, arrays become lists, JSON null becomes null, booleans become Boolean and
 * every number becomes a Double.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Turns a JSON object into plain values: strings, numbers, booleans, lists, maps and null. */
public final class MetaConverter {
    private MetaConverter() {
    }

    /**
     * LinkedHashMap keeps the object's member order, so keys iterate as they appear in the JSON.
     */
    public static Map toMap(JsonObjectNode object) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object entry : object.content.entrySet()) {
            Map.Entry member = (Map.Entry) entry;
            // Each member holds a wrapper, so its inner Gson element is unwrapped before
            // conversion.
            map.put(member.getKey(), toValue(((JsonNode) member.getValue()).element));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        // A missing element and an explicit JSON null both give null.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return toMap(new JsonObjectNode(element.getAsJsonObject()));
        }
        if (element.isJsonArray()) {
            ArrayList list = new ArrayList();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // All numbers become Double: 3 comes back as 3.0, and integers beyond 2^53 lose
            // precision.
            return primitive.getAsDouble();
        }
        // Any primitive left over is a string.
        return primitive.getAsString();
    }
}
