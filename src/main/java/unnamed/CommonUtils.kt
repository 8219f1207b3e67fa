/*
 * Bundles unrelated helpers in a companion object: building a channel from a capacity and overflow
 * flags, byte-range checks, deriving a PKCE code challenge, caller-location strings from stack
 * traces, resource-name lookups, theme rebasing per SDK level, hex formatting and file persistence
 * of an AppEventStore. persistEvents writes the file that loadPersistedEvents reads and then
 * deletes, so a saved store comes back from at most one load. The abstract instance part forwards
 * accept, and for kind 7 toString, to a DelegatingSink view of itself.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import io.sentry.android.core.p0
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.regex.Matcher
import java.util.regex.Pattern

abstract class CommonUtils(val kind: Int) : SlideCalculator, ValueSink
{
    // The flag is ignored; this constructor always sets kind to 7, which makes toString delegate.
    constructor(flag: Boolean) : this(7)

    companion object
    {
        val lock: Any = Any()

        var pendingCount: Int = 0
        var initialized: Boolean = false

        val holder: ThreadSafeHolder = ThreadSafeHolder()

        val noOwnerMarker: FoldState = FoldState("NO_OWNER", 2)

        // Bit 2 of flags selects SUSPEND as the overflow policy, otherwise DROP_OLDEST is used.
        // The capacities -2, -1 and 0 and Int.MAX_VALUE get special handling. For example,
        // capacity 5 with flags 2 gives BufferedChannel(5), while flags 0 gives
        // LinkedBufferChannel(5, DROP_OLDEST).
        fun createChannel(capacity: Int, flags: Int): BufferedChannel<Any>
        {
            val policy: OverflowPolicy = OverflowPolicy.SUSPEND
            val effectivePolicy: OverflowPolicy = OverflowPolicy.DROP_OLDEST

            val overflow: OverflowPolicy = if ((flags and 2) != 0) policy else effectivePolicy

            when {
                // For -2, SUSPEND falls back to ChannelDefaults.defaultCapacity, and any other
                // policy uses a one-slot linked channel.
                capacity == -2 -> {
                    return if (overflow == policy) {
                        BufferedChannel<Any>(ChannelDefaults.defaultCapacity)
                    } else {
                        LinkedBufferChannel<Any>(1, overflow)
                    }
                }

                // For -1 the caller may not choose a policy, and the result is a single slot that
                // drops the oldest value.
                capacity == -1 -> {
                    if (overflow != policy) {
                        throw IllegalArgumentException(
                            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                        )
                    }
                    return LinkedBufferChannel<Any>(1, effectivePolicy)
                }

                capacity == 0 -> {
                    return if (overflow == policy) {
                        BufferedChannel<Any>(0)
                    } else {
                        LinkedBufferChannel<Any>(1, overflow)
                    }
                }

                // An unlimited buffer ignores the overflow policy, because it never overflows.
                capacity == Int.MAX_VALUE -> {
                    return BufferedChannel<Any>(Int.MAX_VALUE)
                }

                overflow == policy -> {
                    return BufferedChannel<Any>(capacity)
                }

                else -> {
                    return LinkedBufferChannel<Any>(capacity, overflow)
                }
            }
        }

        @JvmStatic
        fun withStyledAttributes(
            context: Context,
            stylableResIds: IntArray,
            attrs: AttributeSet?,
            block: (TypedArray) -> Unit
        )
        {
            // The TypedArray is recycled in finally, so the block must not keep it after it
            // returns, even if it throws.
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, stylableResIds, 0, 0)
            try {
                block.invoke(typedArray)
            } finally {
                typedArray.recycle()
            }
        }

        fun regionMatches(
            thisOffset: Int,
            otherOffset: Int,
            byteCount: Int,
            thisBytes: ByteArray,
            otherBytes: ByteArray
        ): Boolean
        {
            // No bounds are checked here; callers must make sure both offset + byteCount ranges
            // fit their arrays, or indexing throws.
            for (i in 0 until byteCount) {
                if (thisBytes[i + thisOffset] != otherBytes[i + otherOffset]) {
                    return false
                }
            }
            return true
        }

        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long)
        {
            // ORing offset with byteCount gives a negative result if either is negative. Writing
            // size - offset < byteCount avoids the overflow that offset + byteCount could cause.
            // Example: size 10, offset 4, byteCount 7 gives 6 < 7, so it throws.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount)
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }

        // The verifier must pass isValidCodeVerifier. The result is the SHA-256 of its bytes,
        // encoded as URL-safe Base64 with no padding and no line breaks. Any failure in hashing or
        // encoding is rethrown wrapped in AppRuntimeException.
        fun createCodeChallenge(codeVerifier: String): String
        {
            if(!isValidCodeVerifier(codeVerifier))
            {
                throw AppRuntimeException("Invalid Code Verifier.")
            }

            return try {
                val bytes: ByteArray = codeVerifier.toByteArray(charset = TextCharsets.verifierCharset)
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(bytes, 0, bytes.size)
                val codeVerifierAsBytes: ByteArray = digest.digest()
                Base64.encodeToString(
                    codeVerifierAsBytes,
                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                )
            } catch (exception: Exception) {
                throw AppRuntimeException(exception)
            }

        }

        fun getCallerMethodInfo(): String
        {
            // Element 0 of a fresh Throwable's stack is this method itself, so element 1 is its
            // direct caller. Example result: ".(Main.kt:42) run()".
            val exception = Throwable()
            val stackTraceElements = exception.stackTrace
            val ste = stackTraceElements[1]

            val fileName = ste.fileName
            val lineNumber = ste.lineNumber
            val methodName = ste.methodName
            return ".($fileName:$lineNumber) $methodName()"
        }

        fun getCallerLocation(): String
        {
            // Works like getCallerMethodInfo but leaves out the method name, giving for example
            // ".(Main.kt:42)".
            val exception = Throwable()
            val stackTraceElements = exception.stackTrace
            val ste = stackTraceElements[1]

            val fileName = ste.fileName
            val lineNumber = ste.lineNumber
            return ".($fileName:$lineNumber)"
        }


        fun getResourceName(context: Context, resourceId: Int) : String
        {
            return try
            {
                // An id of -1 short-circuits to "UNKNOWN". Any lookup failure, such as an id with
                // no resource, falls back to StringHelpers.prefixed with "?".
                if(resourceId != -1)
                {
                    context.resources.getResourceEntryName(resourceId)
                }
                else
                {
                    "UNKNOWN"
                }
            }
            catch (exception: Exception)
            {
                StringHelpers.prefixed(resourceId, "?")
            }
        }

        fun getViewResourceName(view: View) : String
        {
            return try
            {
                // A view without a valid resource id makes getResourceEntryName throw, and that
                // failure is returned as "UNKNOWN".
                view.context.resources.getResourceEntryName(view.id)
            }
            catch (exception: Exception)
            {
                "UNKNOWN"
            }
        }

        // Only ContinuationBase instances are intercepted; every other continuation is returned
        // unchanged.
        fun unwrapDelegate(continuation: Continuation<*>): Continuation<*> =
            if (continuation is ContinuationBase) continuation.intercepted() else continuation

        fun isValidCodeVerifier(codeVerifier: String?) : Boolean
        {
            // Accepts 43 to 128 characters, drawn only from letters, digits and "-._~". A null
            // verifier, or one outside that length range, is rejected before the regex runs.
            if(codeVerifier != null && codeVerifier.isNotEmpty()
                && !(codeVerifier.length < 43 || codeVerifier.length > 128))
            {
                val p: Pattern = Pattern.compile("^[-._~A-Za-z0-9]+$")
                val m: Matcher = p.matcher(codeVerifier)
                return m.matches()
            }

            return false
        }

        // Synchronized on the companion object. A missing file yields an empty store, and any
        // other read or cast failure is logged and also yields an empty store.
        @Synchronized
        fun loadPersistedEvents(): AppEventStore
        {
            var possiblyEmptyPersistedEvents: AppEventStore? = null

            var ois: ObjectInputStream? = null
                val context: Context = AppContextProvider.applicationContext()
                try
                {
                    val inputStream = context.openFileInput("AppEventsLogger.persistedevents")
                    ois = ClassLoaderObjectInputStream(BufferedInputStream(inputStream))
                    possiblyEmptyPersistedEvents = ois.readObject() as AppEventStore
                }
                catch (fex: FileNotFoundException)
                {
                    // No file means nothing was persisted.
                }
                catch (ex: Exception)
                {
                    p0.k("ub", "Got unexpected exception while reading events: ", ex)
                }
                finally
                {
                    // The stream is closed first, and then the file is deleted whatever the
                    // outcome, so a corrupt file is not read again on the next load.
                    IoUtils.closeQuietly(ois)
                    try
                    {
                        context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                    } catch (ex: Exception)
                    {
                        p0.k("ub", "Got unexpected exception when removing events file: ", ex)
                    }
                }
            return possiblyEmptyPersistedEvents ?: AppEventStore()
        }

        fun rebaseTheme(theme: Resources.Theme)
        {
            val sdk = Build.VERSION.SDK_INT
            // API 29 and later use the public path. Below API 23 the method does nothing.
            if (sdk >= 29)
            {
                ResourcesThemeApi29.rebase(theme)
                return
            }
            if (sdk >= 23)
            {
                synchronized(CompatHelper.rebaseLock)
                {
                    // Look up the hidden rebase() method only once.
                    if (!CompatHelper.rebaseMethodFetched)
                    {
                        try
                        {
                            val rebase: Method = Resources.Theme::class.java.getDeclaredMethod("rebase")
                            CompatHelper.rebaseMethod = rebase
                            rebase.isAccessible = true
                        } catch (e: NoSuchMethodException)
                        {
                            Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e)
                        }
                        // The flag is set even when the lookup failed, so a missing method is not
                        // searched for on every call.
                        CompatHelper.rebaseMethodFetched = true
                    }
                    val method: Method? = CompatHelper.rebaseMethod
                    if (method != null)
                    {
                        try
                        {
                            method.invoke(theme)
                        } catch (e: IllegalAccessException)
                        {
                            Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e)
                            // Clearing the cached method after a failed invoke makes later calls
                            // skip reflection, and the fetched flag keeps it from being looked up
                            // again.
                            CompatHelper.rebaseMethod = null
                        } catch (e: InvocationTargetException)
                        {
                            Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e)
                            CompatHelper.rebaseMethod = null
                        }
                    }
                }
            }
        }

        // This method is not synchronized, unlike loadPersistedEvents. The file is opened in
        // MODE_PRIVATE, so each call replaces the earlier contents.
        fun persistEvents(events: AppEventStore)
        {
            var oos: ObjectOutputStream? = null

            val context: Context = AppContextProvider.applicationContext()
            try
            {
                val outputStream = context.openFileOutput("AppEventsLogger.persistedevents", Context.MODE_PRIVATE)
                oos = ObjectOutputStream(BufferedOutputStream(outputStream))
                oos.writeObject(events)
            }
            catch (ex: Throwable)
            {
                p0.k(
                    "ub",
                    "Got unexpected exception while persisting events: ",
                    ex
                )
                // After any failure the file is deleted, so a partially written file is not left
                // for loadPersistedEvents. Errors during that delete are ignored.
                try
                {
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception)
                {
                }
            }
            finally
            {
                IoUtils.closeQuietly(oos)
            }
        }

        // The high nibble comes first, and "and 15" masks off the sign extension. Example: byte
        // -81 gives nibbles 10 and 15, which index HexDigits.digits.
        fun byteToHex(byte: Byte): String
        {
            val chars = HexDigits.digits
            return String(
                charArrayOf(
                    chars[(byte.toInt() shr 4) and 15],
                    chars[byte.toInt() and 15]
                )
            )
        }

        fun intToHex(int: Int): String
        {
            if(int == 0)
            {
                return "0"
            }

            val chars = HexDigits.digits

            // The eight nibbles run from most to least significant, with each shift masked to 0 to
            // 15.
            val highChars = charArrayOf(
                chars[(int shr 28) and 15],
                chars[(int shr 24) and 15],
                chars[(int shr 20) and 15],
                chars[(int shr 16) and 15],
                chars[(int shr 12) and 15],
                chars[(int shr 8) and 15],
                chars[(int shr 4) and 15],
                chars[int and 15]
            )



            // Leading '0' characters are skipped. Example: 0x1F0 gives nibbles 0,0,0,0,0,1,15,0,
            // so i is 5 and three characters are returned. Zero was handled earlier, so at least
            // one character is left.
            var i = 0
            while(i < 8 && highChars[i] == '0')
            {
                i++
            }

            Checks.checkRange(i, 8, 8)

            return String(highChars, i, 8 - i)
        }

        // Every element must be an IdentifiedLong; a null or any other type makes the cast throw.
        // Values keep the collection's iteration order.
        fun toLongArray(col: Collection<*>): LongArray
        {
            val numArray = LongArray(col.size)

            var i = 0
            for (identifiedLong in col)
            {
                val l = (identifiedLong as IdentifiedLong).value
                numArray[i] = l
                i++
            }
            return numArray
        }

        fun callFunction(
            rec: ScriptObject,
            name: Identifier,
            context: CallContext,
            args: ArrayList<*>
        ): ScriptValue
        {
            val functionName = name.value
            // A property the object has takes priority. If that property is not a ScriptFunction,
            // an error is thrown rather than falling through to the built-in.
            if (rec.hasProperty(functionName)) {
                val functionVal = rec.getProperty(functionName)
                if (functionVal is ScriptFunction) {
                    return functionVal.call(
                        context,
                        args
                    )
                } else {
                    throw IllegalArgumentException(NameStrings.concatNames(functionName, " is not a function"))
                }
            } else if ("hasOwnProperty".equals(functionName)) {
                Checks.checkArgumentCount(1, "hasOwnProperty", args)
                val keyVal = args[0] as ScriptValue
                val key: ValueResolver = context.valueResolver as ValueResolver
                return if (rec.hasProperty(key.resolve(context, keyVal).toKey())) {
                    ScriptValue.TRUE
                } else {
                    ScriptValue.FALSE
                }
            }
            throw IllegalArgumentException(Strings.concat("Object has no function ", functionName))
        }
    }

    // Works only when this object is also a DelegatingSink; otherwise the cast throws
    // ClassCastException.
    open override fun accept(p1: Any)
    =
        (this as DelegatingSink).delegate.accept(p1)

    // The group argument is not used; the value is the new parent's own translationX.
    override fun translationX(group: ViewGroup, newParent: View): Float
    =
        newParent.translationX

    open override fun toString(): String
    =
        when (kind)
        {
            7 -> (this as DelegatingSink).delegate.toString()
            else -> super.toString()
        }
}
