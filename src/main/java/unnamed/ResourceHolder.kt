/*
 * Holds an integer kind, chosen by the constructor, and four untyped slots (payload, extra,
 * source, closed) whose meaning depends on that kind. Each method casts the slots to one kind's
 * types, so calling it on another kind fails on the cast. Kinds 1 and 2 edit disk-cache entries
 * under the cache's lock: the holder gets a file or sink per value, then commits or releases. Kind
 * 3 drives an HTTP exchange through a stream codec. Kind 0 strips bean-name prefixes. Kind 4 loads
 * the messaging auto-init state once. Kind 9 builds a registry while guarding against reentry.
 * Kind 11 caches one preferences string.
 */
package unnamed

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Trace
import com.facebook.login.widget.LoginButton
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Method
import java.net.SocketException
import java.util.concurrent.locks.ReentrantLock

class ResourceHolder : ValueSupplier {

     /**
      * For example, for kind 1 the payload is the cache entry, the source is the cache and extra
      * holds the per-value written flags.
      */
     var payload : Any? = null
     var kind = 0
     /**
      * Read per kind as: edit finished, failure seen, registry build in progress, auto-init
      * loaded, value loaded, or standard bean naming.
      */
     var closed = false
     var extra : Any? = null
     var source : Any? = null

    constructor(uri: Uri?, loader: UriLoader?, inDocument: Boolean, isExternal: Any?) {
        payload = uri
        extra = loader
        closed = inDocument
        source = isExternal
        kind = 5
    }

    /**
     * Kind 10 stores fixed values. Any other id, such as 7 from the LoginButton constructor,
     * registers a BroadcastCallback on the local hub for access-token-changed broadcasts. closed
     * is still false at this point, so registration always happens.
     */
    constructor(id : Int,b : Byte){
        kind = id
        if(this.kind == 10){
            payload = "manual"
            extra =null
            source = io.sentry.q3.AUTO
            closed = false
        }else {
            ArgChecks.ensureSdkInitialized()
            payload = BroadcastCallback(1,this)
            extra = LocalBroadcastHub.getInstance(AppContextProvider.getApplicationContext())
            if (!this.closed) {
                val intentFilter = IntentFilter()
                intentFilter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED")
                (extra as LocalBroadcastHub).registerReceiver(payload as BroadcastCallback, intentFilter)
                closed = true
            }
        }
    }

    /**
     * Kind 1 editor; the written-flag array, two slots here, is created only while the entry is
     * not yet readable.
     */
    constructor(`object`: OkioDiskCache, b: OkioCacheEntry) {
        kind = 1
        source = `object`
        payload = b
        extra = if (b.readable) null else BooleanArray(2)
    }
    /**
     * Aborts the edit. For kind 1, under the cache lock, the edit is completed as failed only
     * while this holder is still the entry's editor; the holder is then closed, and a second call
     * throws. Other kinds go to FileDiskCache.completeEdit with failure.
     */
    fun release() {
        when (kind) {
            1 -> {
                val cache = source as OkioDiskCache
                synchronized(cache) {
                    if (!this.closed) {
                        if ((payload as OkioCacheEntry).currentEditor == this) {
                            cache.completeEdit(this, false)
                        }
                        this.closed = true
                    } else {
                        throw IllegalStateException("Check failed.")
                    }
                }
            }
            else -> FileDiskCache.completeEdit(source as FileDiskCache, this, false)
        }
    }

    /**
     * Same steps as the kind 1 release path, but the edit is completed as successful.
     */
    fun commit() {
        val cache = source as OkioDiskCache
        synchronized(cache) {
            if (!this.closed) {
                if ((payload as OkioCacheEntry).currentEditor == this) {
                    cache.completeEdit(this, true)
                }
                this.closed = true
            } else {
                throw IllegalStateException("Check failed.")
            }
        }
    }

    constructor(`object`: com.bumptech.glide.a?, any: List<*>?, isExternal: AppModuleConfig) {
        kind = 9
        payload = `object`
        extra = any
        source = isExternal
    }

    constructor(`object`: FirebaseMessaging, i: EventSubscriber) {
        kind = 4
        source = `object`
        payload = i
    }
    /**
     * Kind 2 editor; the flag array is sized by the cache's valueCount.
     */
    constructor(`object`: FileDiskCache, b: FileCacheEntry) {
        kind = 2
        source = `object`
        payload = b
        extra = if (b.readable) null else BooleanArray(`object`.valueCount)
    }

    /**
     * The delegated call registers the broadcast receiver as kind 7, which leaves source null;
     * source is then set to the button.
     */
    constructor(`object`: LoginButton) : this(7, 0) {
        source = `object`
    }
    constructor(`object`: ReferrerStore, key: String?) {
        kind = 11
        source = `object`
        ArgChecks.checkNotEmpty(key)
        payload = key
    }
    /**
     * closed records whether USE_STD_BEAN_NAMING is on, and picks decapitalizeSmart over
     * decapitalizeFrom in the strip methods.
     */
    constructor(`object`: MapperSettings, prefix: String?) {
        kind = 0
        closed = `object`.isEnabled(MapperOption.USE_STD_BEAN_NAMING)
        source = prefix
        payload = "get"
        extra = "is"
    }
    /**
     * Kind 8: one lock plus a long array and a boolean array, each mc entries long.
     */
    constructor(mc: Int) {
        kind = 8
        payload = ReentrantLock()
        extra = LongArray(mc)
        source = BooleanArray(mc)
    }
    constructor(`object`: HttpCall?, finder: RouteFinder, codec: StreamCodec?) {
        kind = 3
        payload = `object`
        extra = finder
        source = codec
    }

    constructor(`object`: ResourceHolder, e: Exception?, b: Boolean, any: Bitmap?) {
        kind = 6
        payload = `object`
        extra = e
        closed = b
        source = any
    }

    /**
     * Acts only while this holder is the entry's editor: a closed cache gets the edit completed as
     * failed; otherwise the entry is marked zombie.
     */
    fun detachIfUnused() {
        val c = payload as OkioCacheEntry
        if (c.currentEditor == this) {
            val e = source as OkioDiskCache
            if (e.closed) {
                e.completeEdit(this, false)
            } else {
                c.zombie = true
            }
        }
    }


    /**
     * With payload "get", "getFirstName" gives "firstName". getCallbacks returning an array of
     * cglib-package types, and getMetaClass returning a groovy.lang type, give null. A name that
     * is exactly the prefix also gives null.
     */
    fun stripGetterPrefix(base: MethodSignature, string: String): String? {
        val getter: Method = base.method
        val getStrLen = payload as String?
        if (getStrLen != null && string.startsWith(getStrLen)) {
            if ("getCallbacks" == string) {
                val returnType = getter.returnType
                if (returnType.isArray) {
                    val elemCls = returnType.componentType.name
                    if (elemCls.contains(".cglib") && (elemCls.startsWith("net.sf.cglib") || elemCls.startsWith(
                            "org.hibernate.repackage.cglib"
                        ) || elemCls.startsWith("org.springframework.cglib"))
                    ) {
                        return null
                    }
                }
            } else if ("getMetaClass" == string && getter.returnType.name.startsWith("groovy.lang")) {
                return null
            }
            return if (closed) {
                decapitalizeSmart(getStrLen.length, string)
            } else {
                decapitalizeFrom(getStrLen.length, string)
            }
        }
        return null
    }

    /**
     * Only boolean or Boolean return types match. The fixed length 2 matches the "is" that kind 0
     * stores, so "isActive" gives "active".
     */
    fun stripBooleanPrefix(base: MethodSignature, string: String): String? {
        val isStrLen = extra as String?
        if (isStrLen != null) {
            val getter: Method = base.method
            val rt = getter.returnType
            if ((rt == Boolean::class.javaObjectType || rt == Boolean::class.javaPrimitiveType)
                && string.startsWith(isStrLen)
            ) {
                return if (closed) {
                    decapitalizeSmart(2, string)
                } else {
                    decapitalizeFrom(2, string)
                }
            }
        }
        return null
    }


    /**
     * Uses the prefix stored in source: with "with", "withName" gives "name"; a null prefix or no
     * match gives null.
     */
    fun stripPrefix(string: String): String? {
        val getStrLen = source as String?
        if (getStrLen != null && string.startsWith(getStrLen)) {
            return if (closed) {
                decapitalizeSmart(getStrLen.length, string)
            } else {
                decapitalizeFrom(getStrLen.length, string)
            }
        }
        return null
    }

    /**
     * closed is set while the registry is being built, so a nested get during creation throws. The
     * finally block clears it and ends the trace section even when creation fails.
     */
    override fun get(): Any? {

        if (closed) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        } else {
            TraceSections.begin("Glide registry")
            closed = true
            return try {
                RegistryFactory.createRegistry(payload as com.bumptech.glide.a, extra as List<*>, source as AppModuleConfig?)
            } finally {
                closed = false
                Trace.endSection()
            }
        }
    }


    fun getConnection(): PooledConnection {
        // Throws when the codec's connection is null or is not a PooledConnection.
        return (source as StreamCodec).getConnection() as? PooledConnection ?: throw IllegalStateException("no connection for CONNECT tunnels")
    }

    /**
     * Only the entry's current editor may call this, under the cache lock. Value 0 is marked
     * written while the entry is not readable, and the cache directory is created before dirty
     * file 0 is returned.
     */
    fun getCacheFile(): File {
        synchronized(this.source as FileDiskCache) {
            val c = this.payload as FileCacheEntry
            if (c.currentEditor != this) {
                throw IllegalStateException()
            } else {
                if (!c.readable) {
                    (extra as BooleanArray)[0] = true
                }

                val file = c.dirtyFiles[0]
                (source as FileDiskCache).directory.mkdirs()
                return file
            }
        }
    }
    /**
     * Runs once per holder. When neither preferences nor manifest set a flag, a TaskHandler is
     * subscribed on the dispatcher's default executor.
     */
    @Synchronized
    fun initAutoInit() {
        if (closed) {
            return
        }
        extra = readAutoInitFlag()
        if (extra == null) {
            val runnable = TaskHandler(9)
            (payload as EventDispatcher).subscribe((payload as EventDispatcher).defaultExecutor, runnable)
        }
        closed = true
    }

    /**
     * An explicit auto-init flag wins; without one, the app's data-collection setting decides.
     */
    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        initAutoInit()
        val extraBool = this.extra as Boolean?
        return extraBool ?: (source as FirebaseMessaging).a.isDataCollectionEnabled()
    }
    /**
     * Lookup order: the "auto_init" preference, then manifest meta-data, then null when neither
     * has a value.
     */
    fun readAutoInitFlag(): Boolean? {
        (source as FirebaseMessaging).a.checkNotDeleted()
        val context = (source as FirebaseMessaging).a.applicationContext
        val sharedPreferences = context.getSharedPreferences(
            "com.google.firebase.messaging", 0
        )
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val pm = context.packageManager
            if (pm != null) {
                val applicationInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null
                    && applicationInfo.metaData != null
                    && applicationInfo.metaData.containsKey(
                        "firebase_messaging_auto_init_enabled"
                    )
                ) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Unlikely to happen, we're querying our own package.
        }
        return null
    }

    /**
     * Returns the write sink for value mcId and marks that value written. If this holder is no
     * longer the editor, or the file cannot be opened, writes are dropped into a DiscardingSink.
     * The real sink is wrapped in ErrorGuardSink with a callback bound to the cache and this
     * holder. A closed holder throws.
     */
    fun newSource(mcId: Int): ByteSink {
        synchronized(this.source as OkioDiskCache) {
            if (!this.closed) {
                return if ((this.payload as OkioCacheEntry).currentEditor == this) {
                    if (!(this.payload as OkioCacheEntry).readable) {
                        (this.extra as BooleanArray)[mcId] = true
                    }

                    val r = (this.payload as OkioCacheEntry).dirtyFiles[mcId] as FilePath

                    val sink: ByteSink = try {
                        val fileSystem = (this.source as OkioDiskCache).fileSystem
                        fileSystem.sink(r)
                    } catch (notFound: FileNotFoundException) {
                        return DiscardingSink()
                    }
                    ErrorGuardSink(sink, BoundCallback(5, this.source as OkioDiskCache, this))
                } else {
                    DiscardingSink()
                }
            } else {
                throw IllegalStateException("Check failed.")
            }
        }
    }

    /**
     * The returned builder points back to this exchange. An IOException is first recorded through
     * handleFailure and then rethrown.
     */
    @Throws(IOException::class)
    fun newResponse(isRequest: Boolean): ResponseBuilder? {
        return try {
            val response  = (source as StreamCodec).readResponseHeaders(isRequest)
            response?.exchange = this
            response
        } catch (ioe: IOException) {
            handleFailure(ioe)
            throw ioe
        }
    }

    /**
     * Marks a failure on this exchange and lets the codec's connection record it against the call.
     */
    fun handleFailure(e: IOException) {
        closed = true
        (source as StreamCodec).getConnection().trackFailure(payload as HttpCall, e)
    }
    @Throws(SocketException::class)
    fun upgradeToTunnel(): UpgradedStreams {
        val c = payload as HttpCall
        if (!c.timeoutExited) {
            c.timeoutExited = true
            c.callTimeout.exit()
            synchronized(c) {
                if (c.activeExchange == null) {
                    throw IllegalStateException("Check failed.")
                } else {
                    if (!c.requestDone && !c.responseDone) {
                        if (!c.released) {
                            if (c.exchangeActive) {
                                c.exchangeActive = false
                                c.requestDone = true
                                c.responseDone = true
                            } else {
                                throw IllegalStateException("Check failed.")
                            }
                        } else {
                            throw IllegalStateException("Check failed.")
                        }
                    } else {
                        throw IllegalStateException("Check failed.")
                    }
                }
            }
            val connection = (source as StreamCodec).getConnection() as PooledConnection
            connection.socket.soTimeout = 0
            connection.noNewExchanges()
            return UpgradedStreams(this)
        } else {
            throw IllegalStateException("Check failed.")
        }
    }

    /**
     * Reads the preference only on the first call; later calls return the cached value, which
     * setStoredString keeps current.
     */
    fun getStoredString(): String? {
        if (closed.not()) {
            closed = true
            val e = source as ReferrerStore
            val c = payload as String
            extra = e.getPreferences().getString(c, null)
        }

        return extra as String?
    }
    /**
     * apply() writes in the background, while the cached value changes right away.
     */
    fun setStoredString(d: String) {
        val editor = (source as ReferrerStore).getPreferences().edit()
        editor.putString(payload as String, d)
        editor.apply()
        extra = d
    }

    companion object {

        const val KIND_DEFAULT: Int = 0


        /**
         * Bit 4 clears the two response-header arguments and bit 8 the two request-header ones,
         * and isResponse picks which of each pair can be true. With mask 0 and isResponse true,
         * messageDone gets false, false, true, true; with mask 4 and isResponse false, it gets
         * true, false, false, false.
         */
        fun closeWithFailure(holder: ResourceHolder, isResponse: Boolean, e: IOException?, mask: Int): IOException {
            var writeRequestHeader = true
            val responseHeader = (mask and 4) == 0
            if ((mask and 8) != 0) {
                writeRequestHeader = false
            }
            if (e != null) {
                holder.handleFailure(e)
            }
            val c: HttpCall = holder.payload as HttpCall
            return c.messageDone(holder, (writeRequestHeader) and !isResponse, responseHeader and !isResponse, responseHeader and isResponse, writeRequestHeader and isResponse, e)
        }
        /**
         * Lowercases the whole leading run of uppercase letters. From position 3, "getURL" gives
         * "url" and "getURLValue" gives "urlvalue". An already-lowercase first letter returns the
         * rest unchanged, and nothing after the prefix gives null.
         */
        fun decapitalizeFrom(startPos: Int, string: String): String? {
            val strLen = string.length
            if (strLen == startPos) return null
            val origChar = string[startPos]
            val upperChar = Character.toLowerCase(origChar)
            if (origChar == upperChar) return string.substring(startPos)
            val result = StringBuilder(strLen - startPos)
            result.append(upperChar)
            var i = startPos + 1
            while (i < strLen) {
                val brandChar = string[i]
                val upperCh = Character.toLowerCase(brandChar)
                if (brandChar == upperCh) {
                    result.append(string, i, strLen)
                    break
                }
                result.append(upperCh)
                i++
            }
            return result.toString()
        }
        /**
         * Lowercases only the first letter, unless the next one is also uppercase: from 3,
         * "getName" gives "name" but "getURL" gives "URL".
         */
        fun decapitalizeSmart(prefixLen: Int, string: String): String? {
            val strLen = string.length
            if (strLen == prefixLen) return null
            val origChar = string[prefixLen]
            val upperChar = Character.toLowerCase(origChar)
            if (origChar == upperChar) return string.substring(prefixLen)
            val nextPos = prefixLen + 1
            return if (nextPos < strLen && Character.isUpperCase(string[nextPos])) {
                string.substring(prefixLen)
            } else StringBuilder(strLen - prefixLen)
                .append(upperChar)
                .append(string, nextPos, strLen)
                .toString()
        }

    }
}
