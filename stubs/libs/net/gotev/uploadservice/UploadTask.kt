// Stand-in for the net.gotev upload library 4.x (the uploader behind its requests), written for this app.
package net.gotev.uploadservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import net.gotev.uploadservice.data.UploadFile
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Sends one multipart request on a background thread through UploadServiceConfig.okHttpClient,
 * retrying network failures per UploadServiceConfig.retryPolicy, and reports progress, then
 * success (2xx) or error, then completion to the subscribed delegate and to every
 * GlobalRequestObserver on the main thread, with a notification per the notification config.
 */
internal class UploadTask(
    private val context: Context,
    private val uploadId: String,
    private val url: String,
    private val method: String,
    private val headers: List<Pair<String, String>>,
    private val parameters: List<Pair<String, String>>,
    private val files: List<UploadFile>,
    private val fixedLength: Boolean,
    private val subscriber: Pair<LifecycleOwner, RequestObserverDelegate>?
) : Runnable {
    private val startTime = System.currentTimeMillis()
    private val notificationId = uploadId.hashCode()
    private var notificationConfig: UploadNotificationConfig? = null
    private var uploadedBytes = 0L
    private var totalBytes = 0L
    private var retries = 0
    private var lastPercent = -1
    @Volatile private var cancelled = false
    @Volatile private var call: Call? = null

    fun start() {
        active[uploadId] = this
        executor.execute(this)
    }

    fun cancel() {
        cancelled = true
        call?.cancel()
    }

    override fun run() {
        notificationConfig = UploadServiceConfig.notificationConfigFactory?.invoke(context, uploadId)
        val policy = UploadServiceConfig.retryPolicy
        var wait = policy.initialWaitTimeSeconds.toLong()
        try {
            while (true) {
                try {
                    if (cancelled) throw CancellationException("Upload $uploadId cancelled")
                    val response = send()
                    if (cancelled) throw CancellationException("Upload $uploadId cancelled")
                    if (totalBytes <= 0) totalBytes = uploadedBytes
                    if (response.code in 200..299) {
                        progress()
                        show(notificationConfig?.success, false)
                        dispatch { d, c -> d.onSuccess(c, info(), response) }
                    } else {
                        // A non-2xx answer reaches onError as a plain IOException, with the code
                        // and body only in its message. The library instead passes an UploadError
                        // that holds the ServerResponse.
                        fail(IOException("Upload $uploadId: server answered HTTP ${response.code} ${response.bodyString}"))
                    }
                    break
                } catch (e: IOException) {
                    if (cancelled) throw CancellationException("Upload $uploadId cancelled")
                    if (e is FileNotFoundException || retries >= policy.defaultMaxRetries) throw e
                    retries++
                    Thread.sleep(wait * 1000)
                    wait = minOf(wait * policy.multiplier, policy.maxWaitTimeSeconds.toLong())
                }
            }
        } catch (e: CancellationException) {
            show(notificationConfig?.cancelled, false)
            // A cancelled upload reaches onError with a
            // java.util.concurrent.CancellationException. The library passes its own
            // UserCancelledUploadException.
            dispatch { d, c -> d.onError(c, info(), e) }
        } catch (e: Exception) {
            fail(e)
        } finally {
            active.remove(uploadId)
            val info = info()
            Handler(Looper.getMainLooper()).post {
                subscriber?.let { (owner, delegate) ->
                    if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) delegate.onCompleted(context, info)
                    else delegate.onCompletedWhileNotObserving()
                }
                globalObservers.forEach { it.delegate.onCompleted(it.context, info) }
            }
        }
    }

    private fun fail(e: Exception) {
        if (UploadServiceConfig.isDebug) Log.d(TAG, "Upload $uploadId failed", e)
        show(notificationConfig?.error, false)
        dispatch { d, c -> d.onError(c, info(), e) }
    }

    private fun send(): ServerResponse {
        uploadedBytes = 0
        lastPercent = -1
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        parameters.forEach { (name, value) -> multipart.addFormDataPart(name, value) }
        val parts = files.map { FileBody(it) }
        parts.forEach { multipart.addFormDataPart(it.file.parameterName, it.file.fileName, it) }
        val lengths = parts.map { it.contentLength() }
        totalBytes = if (lengths.any { it < 0 }) 0 else lengths.sum()
        progress()
        val body = multipart.build()
        val request = Request.Builder().url(url).method(method, if (fixedLength) body else Chunked(body))
        headers.forEach { (name, value) -> request.addHeader(name, value) }
        val call = UploadServiceConfig.okHttpClient.newCall(request.build())
        this.call = call
        if (cancelled) call.cancel()
        call.execute().use { response ->
            val responseHeaders = LinkedHashMap<String, String>()
            response.headers.forEach { (name, value) -> responseHeaders[name] = value }
            return ServerResponse(response.code, response.body?.bytes() ?: ByteArray(0), responseHeaders)
        }
    }

    private fun info() = UploadInfo(uploadId, startTime, uploadedBytes, totalBytes, retries, files)

    private fun progress() {
        val info = info()
        if (info.progressPercent == lastPercent) return
        lastPercent = info.progressPercent
        show(notificationConfig?.progress, true)
        dispatch { d, c -> d.onProgress(c, info) }
    }

    /** Calls every delegate on the main thread; the subscriber only while its owner is not destroyed. */
    private fun dispatch(event: (RequestObserverDelegate, Context) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            subscriber?.let { (owner, delegate) ->
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) event(delegate, context)
            }
            globalObservers.forEach { event(it.delegate, it.context) }
        }
    }

    private fun show(status: UploadNotificationStatusConfig?, ongoing: Boolean) {
        val config = notificationConfig ?: return
        status ?: return
        val manager = NotificationManagerCompat.from(context)
        if (!ongoing && status.autoClear) {
            manager.cancel(notificationId)
            return
        }
        val info = info()
        val placeholders = UploadServiceConfig.placeholdersProcessor
        val builder = NotificationCompat.Builder(context, config.notificationChannelId)
            .setContentTitle(placeholders.processPlaceholders(status.title, info))
            .setContentText(placeholders.processPlaceholders(status.message, info))
            .setSmallIcon(status.iconResourceID)
            .setLargeIcon(status.largeIcon)
            .setContentIntent(status.clickIntent)
            .setAutoCancel(status.clearOnAction)
            .setOngoing(ongoing)
            .setOnlyAlertOnce(true)
        if (status.iconColorResourceID != 0) builder.setColor(ContextCompat.getColor(context, status.iconColorResourceID))
        status.actions.forEach { builder.addAction(it.icon, it.title, it.intent) }
        if (ongoing) builder.setProgress(100, info.progressPercent, totalBytes <= 0)
        else if (config.isRingToneEnabled) builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
        manager.notify(notificationId, builder.build())
    }

    /** One file part, read from a plain path, a file:// Uri or a content:// Uri; counts what it sends. */
    private inner class FileBody(val file: UploadFile) : RequestBody() {
        private val uri = Uri.parse(file.path)

        override fun contentType() = file.contentType.toMediaTypeOrNull()

        override fun contentLength(): Long = when (uri.scheme) {
            "content" -> runCatching {
                context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
            }.getOrDefault(-1L)
            "file" -> File(uri.path!!).length()
            else -> File(file.path).length()
        }

        override fun writeTo(sink: BufferedSink) {
            open().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    if (cancelled) throw IOException("Upload $uploadId cancelled")
                    sink.write(buffer, 0, read)
                    uploadedBytes += read
                    progress()
                }
            }
        }

        private fun open(): InputStream = when (uri.scheme) {
            "content" -> context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(file.path)
            "file" -> FileInputStream(uri.path!!)
            else -> FileInputStream(file.path)
        }
    }

    /** The same body sent without a Content-Length (chunked). */
    private class Chunked(private val body: RequestBody) : RequestBody() {
        override fun contentType() = body.contentType()
        override fun contentLength() = -1L
        override fun writeTo(sink: BufferedSink) = body.writeTo(sink)
    }

    companion object {
        private const val TAG = "UploadService"
        internal const val EXTRA_UPLOAD_ID = "uploadId"
        internal val globalObservers = CopyOnWriteArrayList<GlobalRequestObserver>()
        private val active = ConcurrentHashMap<String, UploadTask>()
        private val executor = Executors.newCachedThreadPool { r -> Thread(r, "UploadService").apply { isDaemon = true } }
        private var receiverContext: Context? = null

        internal fun cancelAction(context: Context) = "${context.packageName}.uploadservice.action.cancel"

        /** Receives the cancel intents of notifications (Context.getCancelUploadIntent). */
        internal fun registerCancelReceiver(context: Context) {
            if (receiverContext === context) return
            receiverContext = context
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    intent.getStringExtra(EXTRA_UPLOAD_ID)?.let { active[it]?.cancel() }
                }
            }
            val filter = IntentFilter(cancelAction(context))
            if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            else context.registerReceiver(receiver, filter)
        }
    }
}
