package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON object: its members by name, in document order. */
public final class JsonObjectNode extends JsonNode {
    public final EntrySetView.Map content;

    public JsonObjectNode(JsonObject object) {
        super(object);
        LinkedHashMap members = new LinkedHashMap();
        for (Map.Entry<String, JsonElement> member : object.entrySet()) {
            members.put(member.getKey(), new JsonNode(member.getValue()));
        }
        this.content = new EntrySetView.Map(members);
    }

    /** The member named key, or null when there is none. */
    public JsonNode get(String key) {
        return (JsonNode) content.get(key);
    }
}
