/*
 * Wraps one payload object behind many small callback and factory interfaces, choosing behaviour
 * by an integer kind fixed at construction. Each constructor picks the kind and builds or stores
 * the payload, and each interface method casts that payload to the type it needs, so a method only
 * works on holders built by the matching constructor. The main paths are chunked BigDecimal
 * parsing, hash-based choice of a rule's variation, window-inset handling for a docked toolbar, a
 * mode view with its status guard and a bottom sheet, content-provider queries, and a marked,
 * rewindable input stream. Static fields cache reflective lookups shared by all instances.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import j$.util.DesugarCollections;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import java.util.Objects;
import androidx.core.content.ContextCompat;

/**
 * Serves many single-purpose interfaces at once; get, createLoader and the two-argument
 * onApplyWindowInsets also branch on kind, because holders with different payload types serve the
 * same interface there.
 */
public class DispatchHolder implements
        StateListener, SizeProvider, Refreshable, LoaderFactory, PreferenceSource, PageListener,
        PanelCallback, SheetCallback, WindowInsetsListener, CollapsibleCallback, ValueProvider,
        Resolver, ContentQuery, ResultObserver, AnimatorSource, InstanceFactory, LifecycleHook {

    /**
     * Volatile so a write made on one thread is seen by reads on other threads.
     */
    public static volatile DispatchHolder instance;
    /**
     * Resolved at most once by loadGhostViewClass; ghostViewLookedUp records that the lookup ran,
     * so after a failed lookup this stays null and the lookup is not retried.
     */
    public static Class ghostViewClass;
    public static boolean ghostViewLookedUp;
    /**
     * Cached reflective Method handles, each paired with a flag that records whether its lookup
     * already ran.
     */
    public static Method ghostAddMethod;
    public static boolean ghostAddLookedUp;
    public static Method ghostRemoveMethod;
    public static boolean ghostRemoveLookedUp;
    /**
     * Shared fallback used by the kind-1 constructor when the reflective factory lookup fails.
     */
    public static final VectorFactory defaultVectorFactory = new VectorFactory(1);
    public static final MapFactory defaultMapFactory = new MapFactory(14);

    /**
     * Selects the branch taken by methods that switch on it and implies which payload type the
     * holder carries; final, so it cannot change after construction.
     */
    public final int kind;
    /**
     * Runtime type depends on the constructor used, for example a char array for number parsing or
     * a ContentProviderClient for queries.
     */
    public final Object payload;

    /**
     * Stores the caller's payload as is; it must match what the methods used with this kind cast
     * to, e.g. kind 8 with a char[] for parseScaledDecimal.
     */
    public DispatchHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds a default payload for the kind: 1 a composite message-info lookup, 14 a
     * LoaderRegistry, 27 a HashMap, 28 an access-ordered LinkedHashMap, and any other value a
     * HashSet.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                MessageInfoLookup messageInfoLookup;
                try {
                    // Calls the static getInstance by reflection, with a null receiver and no
                    // arguments, so the class is needed only when it is present at run time.
                    messageInfoLookup = (MessageInfoLookup) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    // Any Exception here, including a missing class or method, a failed invocation
                    // or a failed cast, falls back to the shared default factory, so this branch
                    // does not fail construction.
                    messageInfoLookup = defaultVectorFactory;
                }
                // VectorFactory.DEFAULT comes first in the array and the looked-up factory second;
                // the composite receives both.
                MessageInfoLookup[] factories = new MessageInfoLookup[] {VectorFactory.DEFAULT, messageInfoLookup};
                CompositeFactory composite = new CompositeFactory();
                composite.factories = factories;
                Charset charset = ProtoCharsets.DEFAULT;
                this.payload = composite;
                break;
            case 14:
                this.payload = new LoaderRegistry(6);
                break;
            case 27:
                this.payload = new HashMap<>();
                break;
            case 28:
                // With accessOrder true, iteration runs from least to most recently accessed
                // because each get moves its entry to the end; capacity 0 only sets the initial
                // table size.
                this.payload = new LinkedHashMap<>(0, 0.75f, true);
                break;
            default:
                this.payload = new HashSet<>();
                break;
        }
    }

    /**
     * Inputs shorter than 500 chars go straight to the BigDecimal constructor. Longer ones are
     * parsed in pieces of at most length/10 digits, so 2000 chars are parsed in pieces of at most
     * 200.
     */
    public static BigDecimal parseBigDecimal(char[] chars) {
        int length = chars.length;
        try {
            if (length < 500) {
                return new BigDecimal(chars);
            }
            return new DispatchHolder(8, chars).parseScaledDecimal(length / 10);
        } catch (NumberFormatException e) {
            // A NumberFormatException from either path is thrown again with the offending text,
            // and a null message gets a generic reason.
            String message = e.getMessage();
            if (message == null) {
                message = "Not a valid number representation";
            }
            // Echoes at most 1000 chars: a 1500-char value shows its first 1000 chars, then the
            // note that the full length is 1500 chars.
            String text = chars.length <= 1000 ? new String(chars) : StringConcat.appendAll(new StringBuilder(new String(Arrays.copyOfRange(chars, 0, 1000))).append("(truncated, full length is "), chars.length, " chars)");
            throw new NumberFormatException(StringConcat.concat("Value \"", text, "\" can not be represented as `java.math.BigDecimal`, reason: ", message));
        }
    }

    // Parses long digit strings in chunks of at most splitLength characters.
    public BigDecimal parseScaledDecimal(int splitLength) {
        // The first pass reads each char once. It finds the sign, the decimal point, the exponent
        // marker and the number of chars after the point, and rejects a second point, a second
        // exponent marker or a second sign in either part. Other chars are not checked here, so
        // bad digits surface later from BigDecimal or Integer.parseInt.
        char[] digits = (char[]) payload;
        int length = digits.length;
        int exponentIndex = -1;
        int scale = 0;
        int pointIndex = -1;
        boolean numberSigned = false;
        boolean exponentSigned = false;
        int start = 0;
        boolean negative = false;
        for (int index = 0; index < length; index++) {
            char c = digits[index];
            // A '+' or '-' before any exponent marker is the number's sign and moves start past
            // it, and only '-' sets negative; after the marker either sign only sets
            // exponentSigned.
            if (c != '+') {
                if (c == 'E' || c == 'e') {
                    if (exponentIndex >= 0) {
                        throw new NumberFormatException("Multiple exponent markers");
                    }
                    exponentIndex = index;
                    continue;
                }
                if (c != '-') {
                    if (c != '.') {
                        // Only chars after the point and before the exponent add to scale, so
                        // scale is the number of fraction digits as written.
                        if (pointIndex >= 0 && exponentIndex == -1) {
                            scale++;
                        }
                        continue;
                    }
                    if (pointIndex >= 0) {
                        throw new NumberFormatException("Multiple decimal points");
                    }
                    pointIndex = index;
                    continue;
                }
                if (exponentIndex < 0) {
                    if (numberSigned) {
                        throw new NumberFormatException("Multiple signs in number");
                    }
                    start = index + 1;
                    numberSigned = true;
                    negative = true;
                    continue;
                }
                if (exponentSigned) {
                    throw new NumberFormatException("Multiple signs in exponent");
                }
            } else {
                if (exponentIndex < 0) {
                    if (numberSigned) {
                        throw new NumberFormatException("Multiple signs in number");
                    }
                    start = index + 1;
                    numberSigned = true;
                    continue;
                }
                if (exponentSigned) {
                    throw new NumberFormatException("Multiple signs in exponent");
                }
            }
            exponentSigned = true;
        }
        int exponent;
        if (exponentIndex >= 0) {
            // The exponent text after the marker, sign included, is parsed as an int. Scale
            // becomes fraction digits minus exponent, so 3 fraction digits with exponent 2 give
            // scale 1.
            exponent = Integer.parseInt(new String(digits, exponentIndex + 1, length - exponentIndex - 1));
            long exponentValue = exponent;
            long adjustedScale = scale - exponentValue;
            // The subtraction is done in long so that, say, scale 5 with exponent -2147483648 is
            // reported here instead of wrapping around as an int.
            if (adjustedScale > 2147483647L || adjustedScale < -2147483648L) {
                throw new NumberFormatException("Scale out of range: " + adjustedScale + " while adjusting scale " + scale + " to exponent " + exponentValue);
            }
            scale = (int) adjustedScale;
            // From here on the digit ranges end at the exponent marker, so the exponent text is
            // not parsed as digits.
            length = exponentIndex;
        } else {
            exponent = 0;
        }
        BigDecimal scaledDecimalRange;
        if (pointIndex >= 0) {
            // With a point, the integer digits are shifted by the exponent and the fraction digits
            // by the exponent minus their count, then the two are added. Trace of "12.345e2": "12"
            // shifted 2 gives 1200, "345" shifted -1 gives 34.5, and the sum is 1234.5.
            BigDecimal integerPart = parseDecimalRange(start, pointIndex - start, exponent, splitLength);
            int fractionLength = length - pointIndex - 1;
            pointIndex++;
            scaledDecimalRange = integerPart.add(parseDecimalRange(pointIndex, fractionLength, exponent - fractionLength, splitLength));
        } else {
            scaledDecimalRange = parseDecimalRange(start, length - start, exponent, splitLength);
        }
        // Forces the written scale onto the sum, so in the trace above scale 3-2=1 keeps one
        // fraction digit; setScale without a rounding mode throws ArithmeticException if nonzero
        // digits would be lost.
        if (scale != 0) {
            scaledDecimalRange = scaledDecimalRange.setScale(scale);
        }
        // The sign is applied last because every digit range starts after the sign char.
        return negative ? scaledDecimalRange.negate() : scaledDecimalRange;
    }

    /**
     * Returns the digits at payload[offset, offset+count) times 10^shift. A range longer than
     * splitLength is halved recursively, and the left half gets extra shift for the count - half
     * digits to its right. With "12345" and split 3, "12" shifted 3 is 12000, "345" shifted 0 is
     * 345, and the total is 12345.
     */
    public BigDecimal parseDecimalRange(int offset, int count, int shift, int splitLength) {
        if (count > splitLength) {
            int half = count / 2;
            return parseDecimalRange(offset, half, (shift + count) - half, splitLength).add(parseDecimalRange(offset + half, count - half, shift, splitLength));
        }
        // An empty range, such as the integer part of ".5" or the fraction after a trailing point,
        // adds zero.
        if (count == 0) {
            return BigDecimal.ZERO;
        }
        // movePointRight with a negative shift moves the point left, which is how fraction digits
        // get their place value.
        return new BigDecimal((char[]) this.payload, offset, count).movePointRight(shift);
    }

    @Override
    public void onStateChanged(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parent.getRoot().close(false);
        }
        StateListener listener = ((androidx.appcompat.widget.a) this.payload).e;
        if (listener != null) {
            listener.onStateChanged(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onScrollStateChanged(int newState) {
    }

    @Override
    public void refresh() {
        ((MarkableBufferedStream) payload).releaseMark();
    }

    @Override
    public void onRequestPermissionsResult(Object o) {
        Map map = (Map) o;
        FragmentManagerHolder fragmentManager = (FragmentManagerHolder) payload;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList results = new ArrayList(map.values());
        int[] grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
        }
        // Takes the oldest pending request. With none queued, p0.m gets a message and the method
        // returns; a request whose who names a fragment that is not active also gets a p0.m
        // message.
        LongScrollAnimator request = (LongScrollAnimator) fragmentManager.pendingRequests.pollFirst();
        if (request == null) {
            io.sentry.android.core.p0.m("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = request.who;
        if (fragmentManager.fragmentStore.findActiveFragment(who) == null) {
            io.sentry.android.core.p0.m("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }
    }

    @Override
    public int getCollapsedWidth() {
        return ((ExtendedFloatingActionButton) payload).getCollapsedSize();
    }

    @Override
    public int getCollapsedHeight() {
        return ((ExtendedFloatingActionButton) payload).getCollapsedSize();
    }

    @Override
    public int getCollapsedPaddingStart() {
        return ((ExtendedFloatingActionButton) payload).getCollapsedPadding();
    }

    @Override
    public int getCollapsedPaddingEnd() {
        return ((ExtendedFloatingActionButton) payload).getCollapsedPadding();
    }

    @Override
    public Object createState() {
        TooltipPopup tooltipPopup = (TooltipPopup) payload;
        return new ComposedState((StateValue) tooltipPopup.first, (StateValue) tooltipPopup.second, (StateValue) tooltipPopup.third, (StateValue) tooltipPopup.fourth, (StateTransform) tooltipPopup.fifth, (StateTransform) tooltipPopup.sixth, (StateTiming) tooltipPopup.seventh);
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        FontCallback fontCallback = (FontCallback) payload;
        if (fontCallback.applyTypeface(typeface)) {
            fontCallback.recalculate(false);
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 13:
                Context context = (Context) ((TaggedHolder) payload).value;
                return new ContextBundle(context, new StringMapper(14), new LogOptions(14), 15, false);
            default:
                BoundValue value = (BoundValue) ((MediaHolder) payload).value;
                Objects.requireNonNull(value);
                return value;
        }
    }

    @Override
    public Object parseJson(Object o) {
        Object result;
        ResponseContent response = (ResponseContent) o;
        CharsetReader reader = response.reader;
        // The char reader is made once per response and stored on it, so a later call reuses it.
        // Its charset comes from the content type and falls back to the default when there is no
        // content type or it names no charset.
        if (reader == null) {
            ByteSource source = response.source();
            MediaTypeInfo contentType = response.contentType();
            Charset charset;
            if (contentType == null || (charset = MediaTypeInfo.charsetOf(contentType)) == null) {
                charset = TextCharsets.DEFAULT;
            }
            reader = new CharsetReader(source, charset);
            response.reader = reader;
        }
        StreamJsonReader jsonReader = new StreamJsonReader(reader);
        jsonReader.mode = 2;
        try {
            result = ((TypeReader) payload).read(jsonReader);
            // Any token left after the value makes the read throw, so trailing data is rejected
            // rather than ignored.
            if (jsonReader.peekToken() != 10) {
                throw new JsonFormatException("JSON document was not fully consumed.");
            }
        } finally {
            // The response is closed whether reading succeeds or throws.
            response.close();
        }
        return result;
    }

    @Override
    public Type getType() {
        return (Type) payload;
    }

    /**
     * Decides which variation of a rule applies for the current attributes. Each rejection returns
     * createStyleResult with index -1, which marks the result as out of range and falls back to
     * variation 0. A forced variation skips every later check. Only after all checks pass is the
     * attribute hash mapped onto weighted ranges.
     */
    public StyleResult resolveStyle(StyleRule definition, Map map, String key) {
        RuleContext callContext = (RuleContext) payload;
        Map groups = callContext.groups;
        AmbiguousCollection options = callContext.options;
        String property = definition.key;
        List variations = definition.variations;
        // With fewer than two variations there is nothing to choose between, so the rule falls
        // through to the final rejection.
        if (variations.size() >= 2) {
            // A forced entry for this key is read with Integer.parseInt, so a non-numeric value
            // throws NumberFormatException.
            Object forced = callContext.forcedVariations.get(property);
            if (forced != null) {
                return createStyleResult(definition, Integer.parseInt(forced.toString()), false, key, null, null, map);
            }
            // Only an explicit FALSE disables the rule; a null active flag lets it go on.
            if (NullChecks.areEqual(definition.active, Boolean.FALSE)) {
                return createStyleResult(definition, -1, false, key, null, null, map);
            }
            Pair hashPair = BaseEncoder.createFieldPair(definition.hashAttribute, options.attributes, map);
            String hashAttribute = (String) hashPair.getFirst();
            String hashValue = (String) hashPair.getSecond();
            // An empty hash value or the literal text "null" gives no usable hash input, so no
            // assignment is made.
            if (hashValue.length() == 0 || hashValue.equals("null")) {
                return createStyleResult(definition, -1, false, key, null, null, map);
            }
            ArrayList filters = definition.filters;
            // When filters exist they take the place of the namespace check, and any failing
            // filter rejects the rule.
            if (filters != null) {
                if (BaseEncoder.anyRuleFails(filters, options.attributes, callContext)) {
                    return createStyleResult(definition, -1, false, key, null, null, map);
                }
            } else {
                ListValue interval = definition.namespace;
                if (interval != null) {
                    PairSpec rule;
                    // The namespace is read as [id, start, end]. A shorter list, a null id or a
                    // non-numeric bound leaves rule null, and the check is skipped.
                    if (interval.content.size() >= 3) {
                        JsonScalar first = JsonNodes.primitive(interval.get(0));
                        String namespaceId;
                        if (first instanceof JsonNullNode) {
                            namespaceId = null;
                        } else {
                            namespaceId = first.getContent();
                        }
                        Float intervalStart = JsonNodes.floatOrNull(JsonNodes.primitive(interval.get(1)));
                        Float intervalEnd = JsonNodes.floatOrNull(JsonNodes.primitive(interval.get(2)));
                        if (namespaceId != null && intervalStart != null && intervalEnd != null) {
                            rule = new PairSpec(namespaceId, intervalStart, intervalEnd);
                        } else {
                            rule = null;
                        }
                    } else {
                        rule = null;
                    }
                    if (rule != null) {
                        // Hashes the value with "__" appended, using hash version 1 and the
                        // namespace id as seed. The result must lie in [start, end), so with start
                        // 0 and end 0.5 a hash of 0.5 is rejected.
                        Float namespaceHash = BaseEncoder.parseScaledFloat(hashValue.concat("__"), 1, (String) rule.attribute);
                        if (namespaceHash == null) {
                            return createStyleResult(definition, -1, false, key, null, null, map);
                        }
                        Object start = rule.start;
                        Object end = rule.end;
                        if (!(namespaceHash >= ((Number) start).floatValue()) || !(namespaceHash < ((Number) end).floatValue())) {
                            return createStyleResult(definition, -1, false, key, null, null, map);
                        }
                    }
                }
            }
            JsonNode condition = definition.condition;
            EmptyMapping emptyMap = EmptyMapping.INSTANCE;
            // A condition that is not a map is treated as an empty map and evaluated against the
            // attributes and groups.
            if (condition != null) {
                HashMap attributes = options.attributes;
                ValueBase parsedCondition = JsonValues.toValue(condition);
                MapValue conditionValue;
                if (parsedCondition instanceof MapValue) {
                    conditionValue = (MapValue) parsedCondition;
                } else {
                    conditionValue = null;
                }
                MapValue tag = conditionValue == null ? new MapValue(emptyMap) : conditionValue;
                if (!new CollectionChecker(9).evaluate(attributes, tag, groups)) {
                    return createStyleResult(definition, -1, false, key, null, null, map);
                }
            }
            // Each parent condition is evaluated on its parent id's resolved value, wrapped as
            // {"value": resolved}, or on an empty map when nothing resolved. The first cyclic
            // prerequisite or failed condition rejects the rule.
            ArrayList parents = definition.parentConditions;
            if (parents != null) {
                Iterator iterator = parents.iterator();
                NullChecks.checkNotNullValue("iterator(...)", iterator);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    NullChecks.checkNotNullValue("next(...)", next);
                    FlagSource parent = (FlagSource) next;
                    JsonNode json = parent.condition;
                    ValueResolver resolver = new ValueResolver(callContext, emptyMap);
                    String parentId = parent.id;
                    JsonFormat format = JsonNodes.DEFAULT_FORMAT;
                    NullChecks.checkNotNullArg("<this>", json);
                    JsonObjectNode jsonObject;
                    if (json instanceof JsonObjectNode) {
                        jsonObject = (JsonObjectNode) json;
                    } else {
                        jsonObject = null;
                    }
                    if (jsonObject == null) {
                        JsonNodes.failType(json, "JsonObject");
                        throw null;
                    }
                    // The object's entries are converted to values in their original order before
                    // the parent id is resolved.
                    Map content = jsonObject.content;
                    Map converted = new LinkedHashMap<>(MapsKt.mapCapacity(content.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) content.entrySet()) {
                        converted.put(entry.getKey(), JsonValues.toValue((JsonNode) entry.getValue()));
                    }
                    ResolveResult resolved = ValueResolver.resolve(resolver, parentId, converted);
                    if (resolved.status == ResolveStatus.cyclicPrerequisite) {
                        return createStyleResult(definition, -1, false, key, null, null, map);
                    }
                    ValueBase valueBase = resolved.value;
                    Map values = valueBase != null ? MapsKt.mapOf(new Pair("value", valueBase)) : emptyMap;
                    ValueBase parsedJson = JsonValues.toValue(json);
                    MapValue tag2;
                    if (parsedJson instanceof MapValue) {
                        tag2 = (MapValue) parsedJson;
                    } else {
                        tag2 = null;
                    }
                    if (tag2 == null) {
                        tag2 = new MapValue(emptyMap);
                    }
                    if (!new CollectionChecker(9).evaluate(values, tag2, groups)) {
                        return createStyleResult(definition, -1, false, key, null, null, map);
                    }
                }
            }
            Integer version = definition.hashVersion;
            // The hash version defaults to 1 and the seed to the rule key when they are not given;
            // a null hash rejects the rule.
            Integer hashVersion = version != null ? version.intValue() : 1;
            String seed = definition.seed;
            Float hash = BaseEncoder.parseScaledFloat(hashValue, hashVersion, seed != null ? seed : property);
            if (hash == null) {
                return createStyleResult(definition, -1, false, key, null, null, map);
            }
            List ranges = definition.ranges;
            // When no explicit ranges exist, they are built from the weights and the coverage.
            if (ranges == null) {
                int size = variations.size();
                Float coverageValue = definition.coverage;
                float coverage = 1.0f;
                float requestedCoverage;
                if (coverageValue != null) {
                    requestedCoverage = coverageValue;
                } else {
                    requestedCoverage = 1.0f;
                }
                List weights = definition.weights;
                if (weights == null) {
                    weights = EmptyListing.INSTANCE;
                }
                float cumulative = 0.0f;
                // Coverage ends up in [0, 1]: null becomes 1, a negative value 0, and a value
                // above 1 is left at 1.
                float clamped = requestedCoverage < 0.0f ? 0.0f : requestedCoverage;
                if (!(requestedCoverage > 1.0f)) {
                    coverage = clamped;
                }
                List equalWeights = BaseEncoder.uniformWeights(size);
                // Weights are replaced by uniformWeights(size) when their count differs from the
                // number of variations, or when their sum falls outside [0.99, 1.01].
                if (weights.size() != size) {
                    weights = equalWeights;
                }
                Iterator weightIterator = weights.iterator();
                // The sum is a reduce over the list, which throws on an empty list.
                if (!weightIterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object total = weightIterator.next();
                while (weightIterator.hasNext()) {
                    float weight = ((Number) weightIterator.next()).floatValue();
                    total = ((Number) total).floatValue() + weight;
                }
                double sum = ((Number) total).floatValue();
                if (sum < 0.99 || sum > 1.01) {
                    weights = BaseEncoder.uniformWeights(size);
                }
                ArrayList computedRanges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weights, 10));
                ranges = computedRanges;
                Iterator rangeIterator = weights.iterator();
                // Each range starts at the running sum of earlier weights and spans weight times
                // coverage, both rounded to four decimals with a factor of 10^4. Weights 0.5, 0.5
                // with coverage 0.4 give [0, 0.2) and [0.5, 0.7), and the rest of the hash space
                // is unassigned.
                while (rangeIterator.hasNext()) {
                    float weight = ((Number) rangeIterator.next()).floatValue();
                    float lowerFactor = (float) Math.pow(10.0f, (float) 4);
                    float upperFactor = (float) Math.pow(10.0f, (float) 4);
                    computedRanges.add(new Pair(
                            Float.valueOf(ViewPropagationBase.roundToInt(cumulative * lowerFactor) / lowerFactor),
                            Float.valueOf(ViewPropagationBase.roundToInt((weight * coverage + cumulative) * upperFactor) / upperFactor)));
                    cumulative += weight;
                }
            }
            // Finds the first range holding the hash, with the lower bound included and the upper
            // excluded, and skips null entries; with the ranges above, hash 0.6 gives index 1 and
            // hash 0.3 gives -1.
            Iterator iterator = ranges.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                int nextIndex = index + 1;
                Pair range = (Pair) iterator.next();
                if (range != null && hash >= ((Number) range.getFirst()).floatValue() && hash < ((Number) range.getSecond()).floatValue()) {
                    break;
                }
                index = nextIndex;
            }
            if (index < 0) {
                return createStyleResult(definition, -1, false, key, null, null, map);
            }
            // A force index applies only once the hash has matched a range, and it is reported
            // with hashUsed false.
            Integer forcedIndex = definition.force;
            if (forcedIndex != null) {
                return createStyleResult(definition, forcedIndex, false, key, null, null, map);
            }
            // A normal match reports hashUsed true with the hash and a false sticky flag;
            // onTracked runs only when the tracker has not already recorded this rule and result.
            StyleResult result = createStyleResult(definition, index, true, key, hash, Boolean.FALSE, map);
            if (!callContext.tracker.isTracked(definition, result)) {
                callContext.onTracked.invoke(definition, result);
            }
            return result;
        }
        return createStyleResult(definition, -1, false, key, null, null, map);
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets, PaddingState padding) {
        DockedToolbarLayout dockedToolbarLayout = (DockedToolbarLayout) payload;
        Boolean bottomFlag = dockedToolbarLayout.b;
        Boolean topFlag = dockedToolbarLayout.a;

        if (topFlag != null && bottomFlag != null && !topFlag && !bottomFlag) {
            return insets;
        }

        InsetBounds inset = insets.impl.getInsets(655);
        int bottom = inset.bottom;
        int top = inset.top;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // When a flag is null, its edge takes the inset only if DockedToolbarLayout.a returns true
        // for that edge (48 for top, 80 for bottom) and the toolbar fits system windows. A
        // non-null flag overrides this: true takes the inset and false takes none.
        int marginPaddingDim = (!DockedToolbarLayout.a(dockedToolbarLayout, layoutParams, 48) || topFlag != null || !dockedToolbarLayout.getFitsSystemWindows()) ? 0 : top;
        int marginPaddingDim2 = (!DockedToolbarLayout.a(dockedToolbarLayout, layoutParams, 80) || bottomFlag != null || !dockedToolbarLayout.getFitsSystemWindows()) ? 0 : bottom;
        marginPaddingDim2 = bottomFlag != null ? (bottomFlag.booleanValue() ? bottom : 0) : marginPaddingDim2;
        marginPaddingDim = topFlag != null ? (topFlag.booleanValue() ? top : 0) : marginPaddingDim;
        // The insets are added to the padding state rather than assigned, the view's relative
        // padding is set from the result, and the insets are returned unconsumed.
        padding.top += marginPaddingDim;
        padding.bottom += marginPaddingDim2;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public void onPanelStateChanged(int state) {
    }

    @Override
    public boolean canHandle(MenuModel subMenu) {
        androidx.appcompat.widget.a presenter = (androidx.appcompat.widget.a) payload;

        if (subMenu == presenter.c) {
            return false;
        }
        presenter.y = ((SubMenuModel) subMenu).item.itemId;

        StateListener listener = presenter.e;
        if (listener != null) {
            return listener.canHandle(subMenu);
        }
        return false;
    }

    public DispatchHolder(TaggedHolder taggedHolder, EntrySource entrySource, FilterSource filterSource) {
        kind = 19;
        payload = taggedHolder;
    }

    public DispatchHolder(JsonSettings settings, TypeReader reader) {
        kind = 25;
        payload = reader;
    }

    /**
     * Checks the store and the extras for null before wrapping them with the factory in the
     * ModelProvider that becomes the payload.
     */
    public DispatchHolder(ModelStore store, ModelFactory factory, ExtrasBundle extras) {
        kind = 2;
        NullChecks.checkNotNullArg("store", store);
        NullChecks.checkNotNullArg("defaultCreationExtras", extras);
        ModelProvider provider = new ModelProvider(store, factory, extras);
        payload = provider;
    }

    public DispatchHolder(Context context, Uri uri) {
        // The client is unstable and is null when no provider matches the uri; query then returns
        // null and close does nothing.
        kind = 21;
        payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public SourceLoader createLoader(MediaHolder multiModelLoaderFactory) {
        switch (kind) {
            case 7:
                return new AssetLoader(0, (AssetManager) payload, this);
            default:
                return new FontLoader(1, (LoaderRegistry) payload);
        }
    }

    /**
     * Marks the wrapped stream at construction with a read limit of 5242880, so resetAndGet can
     * rewind it to the start and refresh can release the mark.
     */
    public DispatchHolder(InputStream inputStream, BufferPool bufferPool) {
        this.kind = 26;
        this.payload = new MarkableBufferedStream(inputStream, bufferPool);
        ((MarkableBufferedStream) this.payload).mark(5242880);
    }

    @Override
    public Object subscribe(SubscriptionEmitter emitter) {
        CancellableSubscription subscription = new CancellableSubscription(emitter);
        emitter.setCancellable(new SubscriptionTask(subscription, 1));
        return subscription;
    }

    @Override
    public void onPageScrolled(int position, float offset) {
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) payload).setVisibility(visibility);
    }

    /**
     * Packs a rule outcome. An index outside the variations gives inRange false and is replaced by
     * 0, so the value, label and label entry come from the first variation.
     */
    public StyleResult createStyleResult(StyleRule styleRule, int index, boolean hashUsed, String featureKey, Float hash, Boolean stickyFlag, Map map) {
        boolean inRange;
        List variations = styleRule.variations;

        if (index >= 0 && index < variations.size()) {
            inRange = true;
        } else {
            inRange = false;
            index = 0;
        }
        RuleContext ruleContext = (RuleContext) payload;
        // The hash attribute and value are recomputed here from the rule and the attributes rather
        // than passed in.
        Pair hashPair = BaseEncoder.createFieldPair(styleRule.hashAttribute, ruleContext.options.attributes, map);
        String hashAttribute = (String) hashPair.getFirst();
        String hashValue = (String) hashPair.getSecond();
        LabelEntry labelEntry;
        List labels = styleRule.labels;

        if (labels == null) {
            labels = EmptyListing.INSTANCE;
        }

        labelEntry = null;

        // With no label entry, name and flag stay null and the label is the index as text, such as
        // "2"; an entry with a key uses that key as the label.
        if (labels.size() > index) {
            labelEntry = (LabelEntry) labels.get(index);
        }
        ValueBase value;

        if (index < variations.size()) {
            value = (ValueBase) variations.get(index);
        } else {
            value = NullValue.INSTANCE;
        }
        String label = String.valueOf(index);
        String labelKey;

        if (labelEntry != null && (labelKey = labelEntry.key) != null) {
            label = labelKey;
        }
        boolean sticky;

        if (stickyFlag != null) {
            sticky = stickyFlag.booleanValue();
        } else {
            sticky = false;
        }
        String name;

        if (labelEntry != null) {
            name = labelEntry.name;
        } else {
            name = null;
        }
        Boolean flag;

        if (labelEntry != null) {
            flag = labelEntry.flag;
        } else {
            flag = null;
        }
        return new StyleResult(inRange, index, value, hashAttribute, hashValue, label, name, hash, flag, hashUsed, featureKey, sticky);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        // Without a client the result is null. A RemoteException is passed to p0.k with a message
        // and also gives null, so callers must handle a null cursor.
        ContentProviderClient contentProviderClient = (ContentProviderClient) payload;

        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed as query = ?, so the first selection argument fills that
            // placeholder.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            io.sentry.android.core.p0.k("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public FontFamily createFontFamily(AssetManager assetManager, String path) {
        return new AssetFontLoader(assetManager, path, 0);
    }

    public float getTransitionValue(View view, String name) {
        // Looks up the view's map of named float arrays and returns element 0. A missing view, a
        // missing name, a null array and an empty array all give NaN.
        HashMap valuesByView = (HashMap) payload;

        if (valuesByView.containsKey(view)) {
            HashMap values = (HashMap) valuesByView.get(view);
            float[] valueArray;
            if (values != null && values.containsKey(name) && (valueArray = (float[]) values.get(name)) != null && valueArray.length > 0) {
                return valueArray[0];
            }
        }
        return Float.NaN;
    }

    public static void loadGhostViewClass() {
        // Runs the lookup at most once. The flag is set even after ClassNotFoundException, so a
        // missing class is logged once and ghostViewClass stays null.
        if (!ghostViewLookedUp) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }
            ghostViewLookedUp = true;
        }
    }

    @Override
    public Object resetAndGet() {
        // Rewinds the stream to the mark set in the constructor and returns the same stream
        // object.
        MarkableBufferedStream stream = (MarkableBufferedStream) payload;
        stream.reset();
        return stream;
    }

    public Set getUnmodifiableSet() {
        Set set;
        HashSet<Object> hashSet = (HashSet<Object>) payload;
        // Locks on the set while wrapping it. The result is a read-only view, so later changes to
        // the set still show through it.
        synchronized (hashSet) {
            set = DesugarCollections.unmodifiableSet(hashSet);
        }
        return set;
    }

    @Override
    public void close() {
        try {
            // A null client does nothing, and any Throwable thrown while closing is rethrown
            // unchecked.
            ContentProviderClient contentProviderClient = (ContentProviderClient) payload;
            if (contentProviderClient != null) {
                // The first matching branch wins: AutoCloseable close, then executor shutdown,
                // then release.
                if (contentProviderClient instanceof AutoCloseable) {
                    ((AutoCloseable) contentProviderClient).close();
                } else if (contentProviderClient instanceof ExecutorService) {
                    ExecutorShutdown.shutdown((ExecutorService) contentProviderClient);
                } else {
                    contentProviderClient.release();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Both dimensions use the collapsed size, giving square layout params.
        ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) payload;
        return new ViewGroup.LayoutParams(extendedFab.getCollapsedSize(), extendedFab.getCollapsedSize());
    }

    @Override
    public void onChildViewAdded(ViewGroup view, View child) {
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        Object holder = payload;
        switch (kind) {
            case 5: {
                // originalTop is kept so that new insets are built only when the top changes.
                int originalTop = insets.getTop();
                DecorDelegate delegate = (DecorDelegate) holder;
                Context context = delegate.context;
                int newTop = insets.getTop();
                View modeView = delegate.modeView;
                boolean showGuard;

                // Only a mode view with margin layout params is adjusted; in every other case
                // showGuard is false and the guard is hidden below.
                if (modeView != null && (modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) delegate.modeView.getLayoutParams();
                    boolean shown = delegate.modeView.isShown();
                    boolean marginsChanged = true;

                    if (shown) {
                        // Both rects are created together on first use and reused on later passes.
                        if (delegate.insetsRect == null) {
                            delegate.insetsRect = new Rect();
                            delegate.overlayRect = new Rect();
                        }

                        Rect rect = delegate.insetsRect;
                        Rect rect2 = delegate.overlayRect;
                        rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                        ViewGroup viewGroup = delegate.contentRoot;
                        // On API 29 and above a helper computes the fit directly. Below it,
                        // View.computeFitSystemWindows is found by reflection once, cached in
                        // FitWindowsUtils and made accessible. A missing method or a failed invoke
                        // is only logged, leaving rect with the raw insets.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean lookedUp = FitWindowsUtils.lookedUp;
                            FitWindowsApi29.computeFit(viewGroup, rect, rect2);
                        } else {
                            if (!FitWindowsUtils.lookedUp) {
                                FitWindowsUtils.lookedUp = true;

                                try {
                                    Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class,
                                            Rect.class);
                                    FitWindowsUtils.method = declaredMethod;

                                    if (!declaredMethod.isAccessible()) {
                                        FitWindowsUtils.method.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }

                            Method method = FitWindowsUtils.method;
                            if (method != null) {
                                try {
                                    method.invoke(viewGroup, rect, rect2);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        InsetsSnapshot rootInsets = ViewInsetsUtils.getRootInsets(delegate.contentRoot);
                        int rootLeft;
                        if (rootInsets == null) {
                            rootLeft = 0;
                        } else {
                            rootLeft = rootInsets.getLeft();
                        }
                        int rootRight;
                        if (rootInsets == null) {
                            rootRight = 0;
                        } else {
                            rootRight = rootInsets.getRight();
                        }
                        // The mode view's margins take the fitted top, left and right, and
                        // marginsChanged tracks whether setLayoutParams must run.
                        if (marginParams.topMargin == top && marginParams.leftMargin == left && marginParams.rightMargin == right) {
                            marginsChanged = false;
                        } else {
                            marginParams.topMargin = top;
                            marginParams.leftMargin = left;
                            marginParams.rightMargin = right;
                            marginsChanged = true;
                        }
                        // The guard is created on the first pass with a positive top, hidden, and
                        // added with width -1 (MATCH_PARENT), the top margin as height and side
                        // margins from the root insets. Later passes only update its params when
                        // one of those numbers differs.
                        if (top > 0 && delegate.statusGuard == null) {
                            View guardView = new View(context);
                            delegate.statusGuard = guardView;

                            guardView.setVisibility(8);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginParams.topMargin, 51);
                            layoutParams.leftMargin = rootLeft;
                            layoutParams.rightMargin = rootRight;
                            delegate.contentRoot.addView(delegate.statusGuard, -1, layoutParams);
                        } else {
                            View existingGuard = delegate.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                if (guardParams.height != marginParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = marginParams.topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }

                        View guard = delegate.statusGuard;
                        boolean guardPresent = guard != null;

                        // The guard colour is chosen only while the guard is not visible: the
                        // light variant when the window asks for a light status bar, otherwise the
                        // normal one.
                        if (guardPresent && guard.getVisibility() != 0) {
                            View guardView = delegate.statusGuard;
                            int windowSystemUiVisibility = guardView.getWindowSystemUiVisibility();
                            int color = ((windowSystemUiVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                    : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard);
                            guardView.setBackgroundColor(color);
                        }

                        // Outside overlay mode an existing guard takes over the top inset, so the
                        // top passed on becomes 0.
                        if (!delegate.overlayMode && guardPresent) {
                            newTop = 0;
                        }
                        showGuard = guardPresent;
                    } else if (marginParams.topMargin != 0) {
                        marginParams.topMargin = 0;
                        showGuard = false;
                    } else {
                        showGuard = false;
                        marginsChanged = false;
                    }
                    if (marginsChanged) {
                        delegate.modeView.setLayoutParams(marginParams);
                    }
                } else {
                    showGuard = false;
                }

                // Guard visibility follows showGuard: 0 is View.VISIBLE and 8 is View.GONE.
                View statusGuard = delegate.statusGuard;
                if (statusGuard != null) {
                    statusGuard.setVisibility(showGuard ? 0 : 8);
                }

                // Replaced insets are built only when the top changed; otherwise the original
                // object is dispatched.
                return ViewInsetsUtils.dispatchInsets(view, originalTop != newTop
                        ? insets.replace(insets.getLeft(), newTop, insets.getRight(), insets.getBottom())
                        : insets);
            }
            default: {
                BottomSheetHolder bottomSheetDialog = (BottomSheetHolder) holder;

                // Any previous helper is removed from behavior.n0 before a new one is built from
                // the container and the current insets. The new one is added only if absent, so
                // repeated passes leave a single helper in that list.
                BottomSheetStatusBarHelper callback = bottomSheetDialog.statusBarHelper;

                if (callback != null) {
                    bottomSheetDialog.behavior.n0.remove(callback);
                }

                bottomSheetDialog.statusBarHelper = new BottomSheetStatusBarHelper(bottomSheetDialog.container, insets);
                bottomSheetDialog.statusBarHelper.setWindow(bottomSheetDialog.getWindow());
                BottomSheetBehavior behavior = bottomSheetDialog.behavior;
                BottomSheetStatusBarHelper callback2 = bottomSheetDialog.statusBarHelper;
                ArrayList callbacks = behavior.n0;

                if (!callbacks.contains(callback2)) {
                    callbacks.add(callback2);
                }
                return insets;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (E) thrown;
    }
}
