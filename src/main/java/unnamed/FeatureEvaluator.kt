package unnamed

/**
 * Evaluates one feature the GrowthBook way, simplified: a forced value (override) wins, then the
 * first rule whose condition matches the attributes and that forces a value, then the feature's
 * defaultValue. Conditions compare attributes by equality or with $eq, $ne, $gt, $gte, $lt, $lte
 * and $in.
 */
class FeatureEvaluator(@JvmField val input: EvaluationInput, @JvmField val extra: Map<String, Any?>) {

    class Result(@JvmField val value: ValueBase?, @JvmField val on: Boolean, @JvmField val source: FeatureSource)

    fun evaluate(name: String): Result {
        if (input.attributes.overrides.containsKey(name)) {
            val forced = toValue(input.attributes.overrides[name])
            return Result(forced, isOn(forced), FeatureSource.override)
        }
        val feature = (input.store.features[name] ?: input.features[name]) as? MapValue
            ?: return Result(null, false, FeatureSource.unknownFeature)
        val rules = feature["rules"] as? ListValue
        if (rules != null) {
            for (rule in rules) {
                if (rule !is MapValue) continue
                val force = rule["force"] ?: continue
                val condition = rule["condition"] as? MapValue
                if (condition == null || matches(condition, input.attributes.attributes)) {
                    return Result(force, isOn(force), FeatureSource.force)
                }
            }
        }
        val value = feature["defaultValue"]
        return Result(value, isOn(value), FeatureSource.defaultValue)
    }

    companion object {
        @JvmStatic
        fun evaluate(evaluator: FeatureEvaluator, name: String, extra: Map<String, Any?>): Result = evaluator.evaluate(name)

        /** GrowthBook's "on": anything but null, false, 0 and "". */
        @JvmStatic
        fun isOn(value: ValueBase?): Boolean = when (value) {
            null -> false
            is BooleanValue -> value.value
            is IntValue -> value.value.toDouble() != 0.0
            is StringValue -> value.value.isNotEmpty()
            else -> true
        }

        @JvmStatic
        fun toValue(raw: Any?): ValueBase? = when (raw) {
            null -> null
            is ValueBase -> raw
            is Boolean -> BooleanValue(raw)
            is Number -> IntValue(raw)
            is String -> StringValue(raw)
            is List<*> -> ListValue(raw.mapNotNull { toValue(it) })
            is Map<*, *> -> MapValue(raw.entries.mapNotNull { (k, v) -> toValue(v)?.let { k.toString() to it } }.toMap())
            else -> StringValue(raw.toString())
        }

        private fun matches(condition: MapValue, attributes: Map<String, ValueBase>): Boolean =
            condition.content.all { (key, expected) -> matchesOne(attributes[key], expected) }

        private fun matchesOne(actual: ValueBase?, expected: ValueBase): Boolean {
            if (expected is MapValue && expected.content.keys.all { it.startsWith("$") }) {
                return expected.content.all { (op, operand) ->
                    when (op) {
                        "\$eq" -> actual == operand
                        "\$ne" -> actual != operand
                        "\$in" -> operand is ListValue && operand.content.contains(actual)
                        "\$gt", "\$gte", "\$lt", "\$lte" -> {
                            val a = (actual as? IntValue)?.value?.toDouble()
                            val b = (operand as? IntValue)?.value?.toDouble()
                            a != null && b != null && when (op) {
                                "\$gt" -> a > b
                                "\$gte" -> a >= b
                                "\$lt" -> a < b
                                else -> a <= b
                            }
                        }
                        else -> false
                    }
                }
            }
            return actual == expected
        }
    }
}
