/*
 * Downloads a file over HTTP and fetches a JSON list of update configs, both through one OkHttp
 * client that carries an added interceptor. The blocking request runs on an IO-dispatcher context,
 * while reading the body and invoking callbacks stay in the caller's coroutine. downloadFile
 * reports through callbacks: size once, then cumulative progress, then success or error. A
 * cancelled download ends with no callback. getConfigs returns an empty list instead of throwing.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.renmetra.app.updater.api.data.Config
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal class UpdaterApi {

    /**
     * Every request made by both methods passes through AppInterceptor.
     */
    private val httpClient = OkHttpClient.Builder().apply {
        addInterceptor(AppInterceptor())
    }.build()

    /**
     * Only its coroutine context is used, to move the blocking execute() off the caller's thread.
     */
    private val dispatcher = CoroutineScope(Dispatchers.IO)

    /**
     * onSize may receive -1, which OkHttp reports when the body length is unknown.
     */
    suspend fun downloadFile(
        url: String,
        file: File,
        onSize: (Long?) -> Unit,
        onProgress: (Long) -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // A false result from mkdirs is not checked here; opening the output stream then fails
        // with an IOException, which reaches onError below.
        try {
            file.parentFile?.mkdirs()
        } catch (e: SecurityException) {
            // No permission to create the target directory
            onError()
            return
        }
        try {
            val request = Request.Builder().url(url).get().build()
            val response = withContext(dispatcher.coroutineContext) {
                httpClient.newCall(request).execute()
            }
            // If the coroutine was cancelled while the request ran, this returns before the file
            // is opened, and no callback fires.
            coroutineContext[Job]?.let {
                if (!it.isActive) {
                    return
                }
            }
            if (!response.isSuccessful) {
                // Non-2xx statuses become an IOException so they share the cleanup and onError
                // path.
                throw IOException(response.message)
            }
            val body = response.body ?: throw IOException("Unable to read body")
            onSize(body.contentLength())
            val buffer = ByteArray(1024)
            var bytesRead: Int
            var total = 0L
            var cancelled = false
            FileOutputStream(file).use { output ->
                body.source().inputStream().buffered().use { stream ->
                    // Wait for the inputStream.read() method to return -1 which signals the end of the stream
                    while (stream.read(buffer).also { bytesRead = it } != -1) {
                        // Checked before each write, so a cancelled download stops within one 1 KB
                        // chunk.
                        if (coroutineContext[Job]?.isActive == false) {
                            cancelled = true
                            break
                        }
                        output.write(buffer, 0, bytesRead)
                        total += bytesRead
                        // Progress is cumulative; reads of 1024, 1024 and 452 bytes give 1024,
                        // 2048 and 2500.
                        onProgress(total)
                    }
                }
            }
            // A cancelled download calls neither onSuccess nor onError.
            if (cancelled) {
                // Drop the partially downloaded file
                try {
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: SecurityException) {
                    // The file cannot be removed, nothing more to do
                }
                return
            }
            onSuccess()
        } catch (e: IOException) {
            // Any IOException, including one from a failed write, deletes whatever was written
            // before onError is called.
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: SecurityException) {
                // The file cannot be removed, nothing more to do
            }
            onError()
        }
    }

    suspend fun getConfigs(): List<Config> {
        return try {
            // The system property overrides the default; the !! cannot fail because the default is
            // non-null.
            val request = Request.Builder().url(System.getProperty(CONFIG_URL_PROPERTY, DEFAULT_CONFIG_URL)!!).get().build()
            val response = withContext(dispatcher.coroutineContext) {
                httpClient.newCall(request).execute()
            }
            // A non-2xx response yields an empty list and is not logged.
            if (!response.isSuccessful) {
                return emptyList()
            }
            response.body?.string()?.let {
                val typeToken = object : TypeToken<List<Config>>() {}.type
                // Gson returns null for an empty body, which the elvis operator turns into an
                // empty list.
                Gson().fromJson<List<Config>?>(it, typeToken)
            } ?: emptyList()
        } catch (e: Exception) {
            // Only parsing failures are logged
            if (e is JsonSyntaxException) {
                // Other exceptions, such as network failures, also return an empty list but are
                // not logged.
                LogSink.log("Failed to parse config", null, e)
            }
            emptyList()
        }
    }

    companion object {
        /**
         * Where the update config list is fetched: this system property when set, else the
         * address as written.
         */
        const val CONFIG_URL_PROPERTY = "renmetra.updater.config.url"
        const val DEFAULT_CONFIG_URL = "https://downloads.example/android-app/app-updater-config.txt"
    }
}
