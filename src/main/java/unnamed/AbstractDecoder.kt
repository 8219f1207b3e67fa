/*
 * Provides a base kotlinx.serialization decoder that reads every structure, element and inline
 * value from one flat source. beginStructure and decodeInline hand back the same object, and each
 * element read ignores its descriptor and index and forwards to the plain decodeX call, so values
 * are consumed strictly in call order. Concrete subclasses must supply byte, short, int and long
 * reads; any other primitive or string read fails through decodeValue unless overridden. The
 * companion carries standalone helpers: column lookup on a RowCursor, a recursive path matcher
 * over visible Android views, descriptor and class conversions, dp-to-pixel scaling and small
 * predicates.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import org.json.JSONObject
import java.util.regex.Pattern
import kotlin.reflect.KClass

abstract class AbstractDecoder : Decoder, CompositeDecoder {

    /**
     * Returns Nothing, so the default boolean, char, double, float and string reads compile
     * against it and all throw SerializationException naming the concrete class; a subclass
     * overrides either this or the individual read.
     */
    open fun decodeValue(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    abstract override fun decodeByte(): Byte

    /**
     * Always reports a value as present, so decodeNullableSerializableElement goes on to decode
     * instead of returning null unless a subclass overrides this.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * Returns this decoder itself rather than a child, so nested objects read from the same
     * position; endStructure correspondingly does nothing.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    /**
     * Inline value classes are read with this same decoder, so their underlying value is consumed
     * like any other element.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeBoolean(): Boolean = decodeValue()

    override fun decodeChar(): Char = decodeValue()

    override fun decodeDouble(): Double = decodeValue()

    override fun decodeFloat(): Float = decodeValue()

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeShort(): Short

    override fun decodeString(): String = decodeValue()

    /**
     * Every element read below discards descriptor and index and delegates to the matching plain
     * read, so the caller's order of element calls decides which value each field receives.
     */
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        decodeBoolean()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        decodeDouble()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        decodeString()

    override fun <T> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // Returns null only when the target type is not itself nullable and decodeNotNullMark
        // reports absence; with the base mark always true, the value is decoded. A nullable target
        // skips the mark check and goes straight to decodeSerializableValue.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) return null
        return decodeSerializableValue(deserializer)
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        // previousValue is ignored, so an element read a second time is replaced rather than
        // merged.
        return decodeSerializableValue(deserializer)
    }

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        // Passes the element's own descriptor, not the containing class's, to decodeInline.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    companion object {
        val allowedHosts = arrayOf("alpha-host.example", "beta-host.example", "gamma-host.example")

        /**
         * Shared empty array returned by toDescriptorArray for null or empty input, so callers may
         * receive the same instance repeatedly.
         */
        val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = emptyArray()

        /**
         * Collects element names: an ElementSetDescriptor supplies its own set, otherwise names
         * are read by index into a HashSet sized to the element count, so duplicate names collapse
         * to one entry.
         */
        fun toSet(descriptor: SerialDescriptor): Set<String> {
            if (descriptor is ElementSetDescriptor) {
                return descriptor.elementNames()
            } else {
                val set = HashSet<String>(descriptor.elementsCount)
                for (i in 0 until descriptor.elementsCount) {
                    set.add(descriptor.getElementName(i))
                }
                return set
            }
        }

        /**
         * Looks a column up in three passes: exact name, then the name wrapped in backticks, then,
         * on API level 25 and below only, a suffix scan; returns -1 when none match. For name id,
         * a column t.id is accepted in the third pass because it is at least four characters long
         * and ends with .id.
         */
        fun findColumnIndex(cursor: RowCursor, name: String): Int {
            val index = indexOfColumn(cursor, name)
            if (index >= 0) {
                return index
            } else {
                val quotedIndex = indexOfColumn(cursor, "`" + name + "`")
                if (quotedIndex >= 0) {
                    return quotedIndex
                } else {
                    // Older platforms: accept column names carrying a prefix before the name
                    if (Build.VERSION.SDK_INT <= 25 && name.length != 0) {
                        val columnCount = cursor.columnCount
                        val dotSuffix = ".".plus(name)
                        val quotedSuffix = StringUtils.quoteSegments('`', ".", name)
                        for (i in 0 until columnCount) {
                            val columnName = cursor.getColumnName(i)
                            // The length check requires at least two characters beyond the name,
                            // such as a one-letter prefix and a dot; a backtick-led column must
                            // instead end with the form built by StringUtils.quoteSegments.
                            if (columnName.length >= name.length + 2
                                && (columnName.endsWith(dotSuffix, false)
                                        || columnName[0] == '`' && columnName.endsWith(quotedSuffix, false))
                            ) {
                                return i
                            }
                        }
                    }

                    return -1
                }
            }
        }

        /**
         * Linear, case-sensitive search returning the first column whose name equals name exactly,
         * or -1.
         */
        fun indexOfColumn(cursor: RowCursor, name: String): Int {
            val columnCount = cursor.columnCount
            for (i in 0 until columnCount) {
                if (name == cursor.getColumnName(i)) return i
            }
            return -1
        }

        /**
         * A null or empty list maps to the shared EMPTY_DESCRIPTORS; otherwise a new array holds
         * the list's elements in order.
         */
        fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
            val nonEmpty = if (list.isNullOrEmpty()) null else list
            if (nonEmpty != null) {
                return (nonEmpty.toTypedArray<SerialDescriptor>() as Array<SerialDescriptor>)
            } else return EMPTY_DESCRIPTORS
        }

        /**
         * Scales density-independent pixels by the display metrics; at a density of 2.0, 8 dp
         * gives 16f.
         */
        fun dpToPx(dp: Int, context: Context): Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), context.resources.displayMetrics
        )

        /**
         * Walks the view tree depth-first and returns every view matched by path, each paired with
         * a dotted key built from the parent's key plus this view's position among its parent's
         * visible children. index is the path segment being tested and childIndex that position; a
         * view that fails a segment check returns no matches and its children are not visited.
         */
        fun collectMatchingViews(
            view: View?,
            path: List<PathSegment>,
            index: Int,
            childIndex: Int,
            mapKey: String
        ): ArrayList<ViewMatch> {
            val currentKey = "$mapKey.$childIndex"
            val matches = ArrayList<ViewMatch>()
            // A null view yields an empty list.
            if (view != null) {
                // Once the path is used up the view is added, and the child loop below then runs
                // with an even larger index, so every visible descendant is added too.
                if (index >= path.size) {
                    matches.add(ViewMatch(view, currentKey))
                } else {
                    val segment = path[index]
                    val className = segment.name
                    // A .. segment moves to the parent and tries the next segment against each of
                    // its visible children, this view included, without descending below this
                    // view.
                    if (className == "..") {
                        val parent = view.parent
                        if (parent is ViewGroup) {
                            val siblings = getVisibleChildren(parent)
                            val size = siblings.size
                            for (i in 0 until size) {
                                matches.addAll(
                                    collectMatchingViews(
                                        siblings[i], path, index + 1, i, currentKey
                                    )
                                )
                            }
                        }

                        return matches
                    }

                    // A . segment matches the current view and stops there, so remaining segments
                    // and children are not examined.
                    if (className == ".") {
                        matches.add(ViewMatch(view, currentKey))
                        return matches
                    }

                    val segmentIndex = segment.index
                    val flags = segment.flags
                    // A segment index of -1 accepts any position; otherwise the view must sit at
                    // exactly that position among its visible siblings.
                    if (segmentIndex != -1 && childIndex != segmentIndex) {
                        return matches
                    }

                    // The class must match by canonical name; when the segment names a class
                    // containing android., matching the last dotted part against the simple name
                    // is enough, e.g. android.widget.TextView matches any class named TextView.
                    if (view.javaClass.canonicalName != className) {
                        if (!Pattern.compile(".*android\\..*").matcher(className).matches()) {
                            return matches
                        } else {
                            val parts = segment.name.split(".")
                            if (parts.isEmpty()) {
                                return matches
                            } else {
                                val simpleName = parts[parts.size - 1]
                                if (view.javaClass.simpleName != simpleName) {
                                    return matches
                                }
                            }
                        }
                    }

                    // Flag bits select extra checks, each applied only when its bit is set: 1 view
                    // id, 2 resource name, 8 content description, 16 label text, 4 tag. The text
                    // checks accept either the raw value or its trimmed and normalized form.
                    if ((flags and 1).toLong() > 0L && segment.id != view.id) {
                        return matches
                    }

                    if ((flags and 2).toLong() > 0L) {
                        val expected = segment.resourceName
                        val actual = ViewTouchUtils.resourceNameOf(view)
                        val normalized = IoUtils.normalize(IoUtils.trimAll(actual))
                        if (!(expected == actual || expected == normalized)) {
                            return matches
                        }
                    }

                    var expected: String
                    var actual: String
                    var normalized: String
                    if ((flags and 8).toLong() > 0L) {
                        expected = segment.contentDescription
                        // A missing content description, like a null tag below, compares as an
                        // empty string.
                        actual = view.contentDescription?.toString() ?: ""
                        normalized = IoUtils.normalize(IoUtils.trimAll(actual))
                        if (!(expected == actual || expected == normalized)) return matches
                    }

                    if ((flags and 16).toLong() > 0L) {
                        expected = segment.labelText
                        actual = ViewTouchUtils.labelTextOf(view)
                        normalized = IoUtils.normalize(IoUtils.trimAll(actual))
                        if (!(expected == actual || expected == normalized)) {
                            return matches
                        }
                    }

                    if ((flags and 4).toLong() > 0L) {
                        expected = segment.tag
                        actual = if (view.tag == null) "" else view.tag.toString()
                        normalized = IoUtils.normalize(IoUtils.trimAll(actual))
                        if (!(expected == actual || expected == normalized)) {
                            return matches
                        }
                    }

                    // Only a view matching the final segment is added; views matching earlier
                    // segments serve as ancestors for the recursion below.
                    if (index == path.size - 1) {
                        matches.add(ViewMatch(view, currentKey))
                    }
                }

                // Reached after a full match or an exhausted path; children are tried against the
                // next segment with their own positions.
                if (view is ViewGroup) {
                    val children = getVisibleChildren(view)
                    val size = children.size
                    for (i in 0 until size) {
                        matches.addAll(collectMatchingViews(children[i], path, index + 1, i, currentKey))
                    }
                }
            }

            return matches
        }

        /**
         * Keeps only children whose visibility is View.VISIBLE (0), in child order, so invisible
         * and gone views neither match nor count toward positions.
         */
        fun getVisibleChildren(group: ViewGroup): java.util.ArrayList<View> {
            val list = java.util.ArrayList<View>()
            val childCount = group.childCount
            for (i in 0 until childCount) {
                val childAt = group.getChildAt(i)
                if (childAt.visibility == 0) {
                    list.add(childAt)
                }
            }
            return list
        }

        fun getJavaClass(kClass: KClass<*>): Class<*> {
            val jClass = kClass.java
            return jClass
        }

        /**
         * Maps a primitive class to its boxed counterpart, e.g. int to java.lang.Integer and void
         * to java.lang.Void; non-primitive classes are returned unchanged.
         */
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            val jClass = kClass.java
            val objectType = if (jClass.isPrimitive) {
                    when (jClass.name) {
                        "double" -> Double::class.javaObjectType
                        "float" -> Float::class.javaObjectType
                        "long" -> Long::class.javaObjectType
                        "int" -> Int::class.javaObjectType
                        "char" -> Char::class.javaObjectType
                        "short" -> Short::class.javaObjectType
                        "byte" -> Byte::class.javaObjectType
                        "boolean" -> Boolean::class.javaObjectType
                        "void" -> Void::class.javaObjectType
                        else -> jClass
                    }
                } else  {
                    jClass
                }

            return objectType
        }

        /**
         * Returns null only when key is absent; a present key is read with getString.
         */
        fun optStringOrNull(key: String, obj: JSONObject): String? {
            if (obj.has(key)) {
                return obj.getString(key)
            } else return null
        }

        val isOreoOrLater: Boolean
            get() = Build.VERSION.SDK_INT >= 26

        /**
         * A value above limit is rejected when the range is exclusiveUpper; otherwise the range
         * must be enabled and the value not listed in excludedValues. With limit 10 and
         * exclusiveUpper set, 11 fails, while 5 passes if enabled and not excluded.
         */
        fun matchesRange(range: MatchRange, value: Int, limit: Int): Boolean {
            if (value > limit && range.exclusiveUpper) return false

            val excluded = range.excludedValues

            return range.enabled && (excluded == null || !excluded.contains(value))
        }

        /**
         * Returns a rebuilt config whose settings are a new Endpoints holding the same host and
         * port; other fields come through toBuilder.
         */
        fun cloneWithDefaults(config: HttpConfig): HttpConfig {
            val builder = config.toBuilder()
            val settings = config.settings

            builder.settings = Endpoints(settings.host(), settings.port())
            return builder.build()
        }

        /**
         * Maps 0, 1 and 2 to 1, 2 and 3; any other index, negatives included, falls back to 1, so
         * 5 gives 1.
         */
        fun resolveOneBasedIndex(index: Int): Int {
            return (intArrayOf(1, 2, 3).firstOrNull { value: Int ->
                value != 0 && value - 1 == index
            } ?: 1)
        }
    }
}
