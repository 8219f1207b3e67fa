/*
 * Supplies feature flags from a remote feature client, falling back to a stored copy and then to
 * built-in defaults. The client is built once, during construction, with fixed platform
 * attributes, a DNS resolver taken from Koin and a refresh policy. fetchAll starts a client
 * refresh, suspends until pendingContinuation is resumed, and then evaluates every key in
 * FeatureFlags.flags through getFlag. getFlag turns each evaluated JSON value into a
 * ConditionBase, and the companion converts JSON values into plain maps, lists and scalars for
 * that condition's metadata.
 */
package unnamed

import android.os.Build
import com.renmetra.app.util.dns.Dns
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class FeatureFlagRepository(@JvmField val storage: FeatureFlagStorage) : FlagsSource, KoinComponent {

    /**
     * Continuation of the fetchAll call waiting for a refresh; it is null before the first fetch.
     * A new fetchAll resumes any earlier waiting call before storing its own continuation.
     */
    var pendingContinuation: CancellableContinuation<Unit>? = null
    @JvmField val changeListener: ClientSource = ClientSource(15, this)

    /**
     * Runs during construction, so a started Koin context with a Dns binding must exist by then;
     * otherwise the Koin lookup throws and the repository cannot be created.
     */
    val featureClient: FeatureClient = run {
        // Attributes that the evaluator's targeting rules can match against; every entry is fixed
        // except the SDK level, which is read from the device.
        val attrs = hashMapOf(
            "os" to StringValue("android"),
            "os_version_code" to IntValue(Build.VERSION.SDK_INT),
            "app" to StringValue("Android 1.1.3-LP-JV (79)"),
            "build_type" to StringValue("release")
        )
        val builder = NetworkClientBuilder()
        val dns = getKoin().get<Dns>(Dns::class, null, null)
        builder.dns(DnsResolver(dns))
        val networkClient = NetworkClient(builder)
        val requestAdapter = RequestAdapter(21, networkClient)
        val policy = RefreshPolicy(15)
        val extraValues = HashMap<String, Any?>()
        val callback = RefreshCallback(1, this)
        val context = EvaluationContext(attrs, extraValues, policy)
        val cache = FeatureCache()
        FeatureClient(context, cache, callback, requestAdapter, true)
    }

    override fun getAll(): Map<String, ConditionBase> {
        // Evaluates each known key, so the result has exactly the keys of FeatureFlags.flags,
        // whichever features the client itself knows.
        return FeatureFlags.flags.keys.associateWith { getFlag(it) }
    }

    override suspend fun fetchAll(): Result<Map<String, ConditionBase>> = runCatching {
        pendingContinuation?.resume(Unit)
        // Suspends until the stored continuation is resumed.
        suspendCancellableCoroutine<Unit> { cont ->
            pendingContinuation = cont
            featureClient.refresh()
        }
        FeatureFlags.flags.keys.associateWith { getFlag(it) }
    }

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    override fun getFlag(featureName: String): ConditionBase {
        val client = featureClient
        // The client's config and delegate are cast to the concrete types the evaluator needs; any
        // other type throws ClassCastException.
        val context = client.config as EvaluationContext
        val store = client.delegate as EvaluationStore
        val attributeContext = AttributeContext(context.attributes, context.overrides)
        val input = EvaluationInput(context.groups, attributeContext, context.features, context.extraValues, context.policy, store)
        val empty = emptyMap<String, Any?>()
        // An empty map is passed for both extra arguments. A result whose source is unknownFeature
        // counts as absent, which sends the lookup to the fallbacks below.
        val result = FeatureEvaluator.evaluate(FeatureEvaluator(input, empty), featureName, empty)
            .takeIf { it.source != FeatureSource.unknownFeature }

        if (result != null) {
            // Lists give a default ConditionBase. Maps take their enabled flag from their
            // "enabled" key, or true when that key is missing or not boolean. Booleans give their
            // own value, and ints and strings use result.on. For example, {"enabled": false,
            // "meta": {"x": 1}} yields metadata {x=1} with enabled false.
            return when (val jv = result.value) {
                is ListValue -> ConditionBase()
                is MapValue -> {
                    val enabled = when (jv) {
                        is BooleanValue -> jv.value
                        else -> (jv["enabled"] as? BooleanValue)?.value ?: true
                    }
                    ConditionBase(toMetadataMap(jv), enabled)
                }
                is BooleanValue -> ConditionBase(jv.value)
                is IntValue, is StringValue -> ConditionBase(toMetadataMap(jv), result.on)
                else -> ConditionBase()
            }
        }

        // Fallback order: stored entry, then built-in default, then disabled.
        return storage.create(ConditionBase::class)[featureName]
            ?: FeatureFlags.flags[featureName]
            ?: ConditionBase(false)
    }

    companion object {
        /**
         * Recursively unwraps JSON values into Kotlin lists, maps, strings, booleans and ints, and
         * returns null for any other JsonValue type.
         */
        fun toPlainValue(jv: JsonValue): Any? = when (jv) {
            is ListValue -> jv.map { toPlainValue(it) }
            is MapValue -> toPlainMap(jv)
            is StringValue -> jv.value
            is BooleanValue -> jv.value
            is IntValue -> jv.value
            else -> null
        }

        fun toPlainMap(jv: MapValue): Map<String, Any?> =
            jv.content.map { (key, value) -> key to toPlainValue(value) }.toMap()

        /**
         * A scalar becomes {"value": v}, while a boolean gives an empty map because its state goes
         * into the enabled flag. A map uses its nested "meta" map when present and otherwise the
         * whole map, so {"limit": 3} gives {limit=3}.
         */
        fun toMetadataMap(jv: JsonValue?): Map<String, Any?> {
            return when {
                jv == null -> emptyMap()
                jv !is MapValue -> {
                    val raw = toPlainValue(jv)
                    if (raw is Boolean) emptyMap() else mapOf("value" to raw)
                }
                else -> {
                    val meta = jv["meta"]
                    val record = if (meta is MapValue) meta else jv
                    toPlainMap(record)
                }
            }
        }
    }
}
