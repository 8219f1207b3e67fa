package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Supplies the descriptor of one JSON element kind, for the JsonElement descriptor's deferred
 * elements: 7 primitive, 8 null, 9 literal, 10 object, anything else array.
 */
class DescriptorBlock(val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        7 -> JsonPrimitive.serializer().descriptor
        8 -> JsonNull.serializer().descriptor
        9 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        10 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
