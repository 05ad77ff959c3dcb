// Stand-in for the net.gotev upload library 4.x (protocols.multipart.MultipartUploadRequest), written for this app.
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.LifecycleOwner
import net.gotev.uploadservice.UploadTask
import net.gotev.uploadservice.data.UploadFile
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import java.util.UUID

/** A multipart/form-data request: form fields, then the file parts. Sent by UploadTask through OkHttp. */
class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {
    private val uploadId = UUID.randomUUID().toString()
    private var method = "POST"
    private var fixedLength = true
    private val headers = ArrayList<Pair<String, String>>()
    private val parameters = ArrayList<Pair<String, String>>()
    private val files = ArrayList<UploadFile>()

    fun setMethod(method: String) = apply { this.method = method.uppercase() }

    /** Sends "Authorization: Bearer <token>". */
    fun setBearerAuth(bearerToken: String) = apply { headers.add("Authorization" to "Bearer $bearerToken") }

    fun addParameter(paramName: String, paramValue: String) = apply { parameters.add(paramName to paramValue) }

    /** One form field named paramName for each value. */
    fun addArrayParameter(paramName: String, vararg array: String) = apply {
        array.forEach { parameters.add(paramName to it) }
    }

    /**
     * filePath is a plain path or a file:// or content:// Uri string. fileName defaults to the
     * path's last segment, contentType to what the content resolver or the extension tells.
     */
    fun addFileToUpload(
        filePath: String,
        parameterName: String,
        fileName: String? = null,
        contentType: String? = null
    ) = apply {
        val uri = Uri.parse(filePath)
        val type = contentType
            ?: (if (uri.scheme == "content") context.contentResolver.getType(uri) else null)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(filePath).lowercase()
            )
            ?: "application/octet-stream"
        files.add(UploadFile(filePath, parameterName, fileName ?: uri.lastPathSegment ?: filePath, type))
    }

    /** false sends the body chunked, without a Content-Length. */
    fun setUsesFixedLengthStreamingMode(fixedLength: Boolean) = apply { this.fixedLength = fixedLength }

    /** Starts the upload; returns its id. */
    fun startUpload(): String = start(null)

    /**
     * Starts the upload and reports its events to delegate on the main thread while lifecycleOwner
     * is not destroyed; if it ends after that, delegate hears onCompletedWhileNotObserving. Returns
     * the upload id.
     */
    fun subscribe(context: Context, lifecycleOwner: LifecycleOwner, delegate: RequestObserverDelegate): String =
        start(lifecycleOwner to delegate)

    private fun start(subscriber: Pair<LifecycleOwner, RequestObserverDelegate>?): String {
        UploadTask(
            context.applicationContext, uploadId, serverUrl, method, headers.toList(),
            parameters.toList(), files.toList(), fixedLength, subscriber
        ).start()
        return uploadId
    }
}
