package unnamed;

import com.google.gson.JsonElement;

/** A JSON value (over Gson's tree). */
public class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    /** This value as an object; throws IllegalStateException when it is not one. */
    public final JsonObjectNode asObject() {
        return new JsonObjectNode(element.getAsJsonObject());
    }

    /** This value as a number; throws when it is not a number or numeric string. */
    public final double asDouble() {
        return element.getAsDouble();
    }
}
