/*
 * Packs many unrelated callback interfaces into one class whose behavior depends on the target
 * object it wraps, with kind telling some roles apart. Each method casts target to the one type
 * its role needs and delegates to it, so calling a method that does not fit how the instance was
 * built throws a ClassCastException. The secondary constructors fix the pairings: 16 wraps a
 * ProtoOutput, 13 an EnumMap of consent sources, 5 a suspending collector function and 7 a cached
 * thread pool. Kind is read only in handleSwipe and toString.
 */
package unnamed

import android.content.ContentProviderClient
import android.database.Cursor
import android.os.Parcel
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.behavior.SwipeDismissBehavior
import io.sentry.android.core.p0
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

class MultiRoleAdapter(@JvmField val kind: Int, @JvmField val target: Any?) :
    ValueMapper, RemoteTask, ViewAction, ResponseListener, ValueLookup, BarcodeEncoder, MenuCallback, FlowMarker {

    /**
     * The output's wrapper points back at this adapter, and the write methods pass that wrapper to
     * the schema.
     */
    constructor(output: ProtoOutput) : this(16, output) {
        output.wrapper = this
    }

    /**
     * The entries are copied into a new EnumMap, so later setConsent calls leave the caller's map
     * untouched.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) :
        this(13, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)) {
        (target as EnumMap<ConsentType, ConsentSource>).putAll(map)
    }

    /**
     * Any kind other than 13 gets an Ean13Writer target, which encodeUpc depends on.
     */
    constructor(kind: Int) :
        this(kind, if (kind == 13) EnumMap<ConsentType, ConsentSource>(ConsentType::class.java) else Ean13Writer(0))

    constructor(function: suspend (Collector<Any?>) -> Unit) : this(5, function)

    /**
     * Zero core threads, no upper limit, a 60-second idle timeout and a SynchronousQueue start a
     * thread for each task that finds no idle one, and drop idle threads after a minute.
     */
    constructor(threadFactory: NamedThreadFactory) :
        this(7, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory))

    override fun logMessage(message: String?, status: Int, error: Throwable?, payload: ByteArray?, extras: Map<String, String>?) {
        (target as ResponseHandler).onResponse(message, status, error, payload, extras)
    }

    /**
     * t must be the RemoteClient and u the TaskResultSink; any result comes back through the
     * RemoteResultCallback binder, not as a return value.
     */
    override fun accept(t: Any?, u: Any?) {
        val resultSink = u as TaskResultSink
        val owner = target as RemoteClientOwner
        val client = t as RemoteClient
        val callback = RemoteResultCallback(owner, resultSink)
        val service = client.getService() as RemoteServiceProxy
        val options = RequestOptions(-1, -1, 0, true)
        val request = RequestWrapper(options)
        val clientTag = owner.clientTag
        // The parcel holds, in this fixed order, the interface token, the callback binder, the
        // client tag and the request, and is then sent with transaction code 2.
        val parcel: Parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        parcel.writeStrongBinder(callback)
        parcel.writeString(clientTag)
        ParcelWriter.writeParcelable(parcel, request)
        service.transact(parcel, 2)
    }

    /**
     * Returns null when find has no entry; otherwise it returns resolve's result for that key and
     * entry.
     */
    override fun lookupItem(key: LookupKey?): Any? {
        val host = target as ResolverHost
        val found = host.resolver.find(key)
        if (found != null) {
            return host.resolver.resolve(key, found)
        }
        return found
    }

    override fun handleSwipe(view: View): Boolean {
        when (kind) {
            6 -> {
                val behavior = target as SwipeDismissBehavior<*>
                val canDismiss = behavior.canSwipeDismissView(view)

                var dismissed = false
                // Slides the view a full width sideways: left when behavior.d is 0 in RTL or 1 in
                // LTR, right otherwise. For example, width 400 in LTR with d of 0 moves it by
                // +400.
                if (canDismiss) {
                    val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val direction = behavior.d
                    ViewOffsets.offsetHorizontally(
                        if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width,
                        view
                    )
                    view.alpha = 0f
                    dismissed = true
                }
                return dismissed
            }

            else -> {
                // Advances one page, e.g. from item 2 to 3, only when viewPager.r is set, but
                // reports the event as handled either way.
                val pager = view as ViewPager2
                val context = target as CallContext
                val nextItem = pager.currentItem + 1
                val viewPager = context.viewPager as ViewPager2
                if (viewPager.r) {
                    viewPager.c(nextItem, true)
                }
                return true
            }
        }
    }

    override fun wrapInOptional(input: Any?): Any {
        val item = input as SourceItem?

        val value = (target as ValueMapper).wrapInOptional(item)
        // A null mapped value becomes an empty Optional rather than null.
        return Optional.ofNullable(value)
    }

    override fun encodeUpc(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid {
        // Only format 15 passes; prefixing a 0 turns a UPC-A code into the matching EAN-13 code,
        // which the wrapped writer encodes under format 8.
        if (format != 15) {
            throw IllegalArgumentException(
                "Can only encode UPC-A, but got " + BarcodeFormatNames.nameOf(
                    format
                )
            )
        }
        return (target as Ean13Writer).encodeUpc("0$contents", 8, hints)
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val callback = (target as Toolbar).N
        // False when toolbar.N is null, otherwise whatever its own handler answers.
        return callback != null && callback.onMenuItemSelected(menu, item)
    }

    override fun onMenuPrepared(menu: MenuModel) {
        val toolbar = target as Toolbar
        val presenter = toolbar.a.t
        // Providers are prepared unless a presenter exists and presenter.k() returns true; a
        // CopyOnWriteArrayList iterates a snapshot, so changes during the loop do not throw.
        if (presenter == null || !presenter.k()) {
            for (entry in toolbar.G.c as CopyOnWriteArrayList<MenuProviderEntry>) {
                entry.provider.prepareMenu()
            }
        }
        val callback = toolbar.N
        if (callback != null) {
            callback.onMenuPrepared(menu)
        }
    }

    /**
     * The downstream is wrapped with the current coroutine context before the stored function
     * runs, and release sits in finally so it runs after a normal end, an exception or a
     * cancellation.
     */
    override suspend fun collectSafely(downstream: Collector<Any?>) {
        val collector = ContextCheckingCollector(downstream, coroutineContext)
        try {
            (target as suspend (Collector<Any?>) -> Unit).invoke(collector)
        } finally {
            collector.release()
        }
    }

    fun setConsent(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * Maps -30 to TCF, both -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other
     * value, such as 10, gives UNSET.
     */
    fun setConsentFromValue(type: ConsentType, value: Int) {
        val source: ConsentSource
        when (value) {
            -30 -> source = ConsentSource.TCF
            -20 -> source = ConsentSource.API
            -10 -> source = ConsentSource.MANIFEST
            0 -> source = ConsentSource.API
            30 -> source = ConsentSource.INITIALIZATION
            else -> source = ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * The slot at index is removed even when getChildAt returns null; an existing child first goes
     * through recyclerView.o and has its animation cleared.
     */
    fun removeItemAt(index: Int) {
        val recyclerView = target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            recyclerView.o(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    override fun toString(): String {
        when (kind) {
            // Builds "1" followed by one source code per ConsentType in enum order, with UNSET
            // standing in for types never set; other kinds use the default Object string.
            13 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    val source = (target as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET
                    builder.append(source.code)
                }
                return builder.toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Writes group encoding: a start-group tag (wire type 3), then the body through the schema and
     * output.wrapper, then an end-group tag (wire type 4) with the same field number; schema must
     * be non-null.
     */
    @Throws(ProtoEncodingException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: ProtoSchema?) {
        val message = value as ProtoMessage?
        val output = target as ProtoOutput
        output.writeTag(fieldNumber, 3)
        schema!!.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Writes length-delimited encoding: a tag of (fieldNumber shl 3) or 2, e.g. 42 for field 5,
     * then the size from the schema, then the body; message and schema must be non-null.
     */
    @Throws(ProtoEncodingException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: ProtoSchema?) {
        val message = value as ProtoMessage?
        val output = target as ProtoOutput
        output.writeVarint32((fieldNumber shl 3) or 2)
        output.writeVarint32(message!!.serializedSize(schema))
        schema!!.writeTo(message, output.wrapper)
    }

    /**
     * Every failure path returns an empty map: no client, a RemoteException, a null or empty
     * cursor, or a read that stops early. Once acquired, the client is released in finally on
     * every path.
     */
    fun loadConfiguration(): Map<String?, String?> {
        val source = target as ConfigurationSource
        val resolver = source.contentResolver
        val uri = source.uri
        // An unstable client lets the provider's process die without taking this process down, and
        // that shows up as the failures handled below.
        val contentProviderClient: ContentProviderClient? = resolver.acquireUnstableContentProviderClient(uri)

        if (contentProviderClient == null) {
            p0.m("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values")
            return Collections.emptyMap()
        }
        try {
            val cursor: Cursor? = contentProviderClient.query(uri, ConfigurationSource.PROJECTION, null, null, null)
            // use closes the cursor, also when an early return leaves the block.
            return cursor.use {
                if (cursor == null) {
                    p0.m("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values")
                    return Collections.emptyMap()
                }

                val count: Int = cursor.count
                if (count == 0) {
                    return Collections.emptyMap()
                }

                // Up to 256 rows go into a CompactMap sized to the count; larger results use a
                // HashMap with load factor 1.0, so count entries fit without a resize.
                val values: MutableMap<String?, String?> =
                    if (count <= 256) CompactMap<String?, String?>(count) else HashMap(count, 1.0f)

                while (cursor.moveToNext()) {
                    // Column 0 is the key and column 1 the value; a repeated key keeps the last
                    // row's value.
                    values[cursor.getString(0)] = cursor.getString(1)
                }

                // If moveToNext stops before the end, isAfterLast stays false, and the read counts
                // as incomplete.
                if (cursor.isAfterLast) {
                    return values
                }

                p0.m("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values")
                Collections.emptyMap()
            }
        } catch (e: RemoteException) {
            p0.k("ConfigurationContentLdr", "ContentProvider query failed, using default values", e)
            return Collections.emptyMap()
        } finally {
            contentProviderClient.release()
        }
    }
}
