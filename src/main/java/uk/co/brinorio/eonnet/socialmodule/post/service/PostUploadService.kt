/*
 * Uploads a new post's media files and form fields as one multipart POST from a started Android
 * service, reporting state through companion LiveData that any screen can observe. Each start
 * command reads AddPostParams from the intent, resolves every path to a File, builds the form,
 * wraps the body so written bytes drive the progress notification and uploadingProgress, and
 * enqueues the call. The server response, a network failure, or a CANCEL value posted to
 * postUploadingStatus ends the upload. A non-null currentUploadPost marks an upload in flight; the
 * finish paths clear it before stopSelf so onDestroy can tell a finished upload from an
 * interrupted one.
 */
package uk.co.brinorio.eonnet.socialmodule.post.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.webkit.MimeTypeMap

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.HeaderType
import uk.co.brinorio.eonnet.helpers.StoryUploadFlag
import uk.co.brinorio.eonnet.socialmodule.post.helper.NotificationHelper
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostParams
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostUpload
import uk.co.brinorio.eonnet.socialmodule.post.utils.CountingRequestBody
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.Utils

class PostUploadService : Service() {

    val TAG = "PostUploadService"
    /**
     * Assigned in startUploading before the cancel observer is registered; that observer cancels
     * this call.
     */
    lateinit var postUploadServiceCall: Call
    var mNotificationHelper: NotificationHelper? = null
    /**
     * One id serves the progress, result and cancel notifications, so each replaces the one before
     * it.
     */
    val NOTIFICATION_ID = 101
    var notificationBuilder: NotificationCompat.Builder? = null
    var notification: Notification? = null

    /**
     * Shared by every instance and readable without binding, since onBind throws; postUploading
     * and uploadingProgress are set on the main looper, postUploadingStatus also through postValue
     * from OkHttp's thread.
     */
    companion object {
        var postUploading: MutableLiveData<Boolean> = MutableLiveData()

        var uploadingProgress: MutableLiveData<Int> = MutableLiveData()

        val postUploadingStatus = MutableLiveData<StoryUploadFlag>()

        /**
         * Null whenever no upload is running; set just before the call is enqueued and cleared by
         * onSuccess and onUploadFailed.
         */
        var currentUploadPost: PostUpload? = null
    }

    /**
     * The service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    /**
     * START_STICKY lets the system restart the service with a null intent, and such a restart
     * starts no upload.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            startUploading(intent)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only an upload still in progress takes its notification down; a finished one leaves its
        // result notification, which has the same id.
        if (currentUploadPost != null) mNotificationHelper?.cancelNotification(NOTIFICATION_ID)
        // true removes the notification of an interrupted upload; false keeps the detached result
        // notification in place.
        stopForeground(currentUploadPost != null)
    }


    /**
     * Reports only while bytesWritten < total and total > 0, so unknown lengths and the final 100%
     * are skipped; e.g. 512 of 2048 bytes gives 25.
     */
    private val progressListener: CountingRequestBody.Listener =
        CountingRequestBody.Listener { bytesWritten, total ->
            if (bytesWritten < total && total > 0) {
                onProgress(((bytesWritten.toDouble() / total) * 100).toInt())
            }
        }

    private fun onErrors(e: Throwable) {
        Timber.tag(TAG).e("Error$e")
    }

    /**
     * Called from the thread writing the body, so the LiveData value goes through the main looper
     * (setValue needs it) while the notification is updated directly.
     */
    private fun onProgress(progress: Int) {
        Handler(Looper.getMainLooper()).post { uploadingProgress.value = progress }
        notificationBuilder?.setProgress(100, progress, false)
        mNotificationHelper?.notify(NOTIFICATION_ID, notificationBuilder)
    }

    /**
     * Swaps the ongoing notification for a result one, detaches it from the service, publishes
     * SUCCESS, and broadcasts "post_uploaded_notify" for other components; currentUploadPost is
     * cleared before stopSelf so onDestroy keeps the result notification.
     */
    private fun onSuccess() {
        notificationBuilder = mNotificationHelper?.getSuccessNotification(
            this@PostUploadService.getString(R.string.message_upload_success),
            getString(R.string.post_uploaded)
        )
        mNotificationHelper?.notify(NOTIFICATION_ID, notificationBuilder)
        stopForeground(STOP_FOREGROUND_DETACH)
        Handler(Looper.getMainLooper()).post { postUploading.value = (false) }
        postUploadingStatus.postValue(StoryUploadFlag.SUCCESS)
        currentUploadPost = null
        val intent = Intent()
        intent.setAction("post_uploaded_notify")
        sendBroadcast(intent)
        stopSelf()
    }

    /**
     * Same teardown as onSuccess with the failure strings and FAIL status, but sends no broadcast;
     * it also serves as the handler for exceptions thrown while the request is built.
     */
    private fun onUploadFailed() {
        postUploadingStatus.postValue(StoryUploadFlag.FAIL)
        notificationBuilder = mNotificationHelper?.getSuccessNotification(
            getString(R.string.error_upload_failed),
            getString(R.string.post_upload_failed)
        )
        mNotificationHelper?.notify(NOTIFICATION_ID, notificationBuilder)
        stopForeground(STOP_FOREGROUND_DETACH)
        Handler(Looper.getMainLooper()).post { postUploading.value = (false) }
        currentUploadPost = null
        stopSelf()

    }

    private fun startUploading(intent: Intent?) {

        try {
            mNotificationHelper = NotificationHelper(this)

            val gson = Gson()
            val addPostParams =
                intent?.getParcelableExtra("postUploadData") as AddPostParams?

            val pathFiles = addPostParams!!.url as MutableList<String>
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for (path in pathFiles) {
                // Accept a file URI, a plain file path, or fall back to copying a content URI to a file
                val file: File? = when {
                    File(Uri.parse(path).path).exists() -> {
                        File(Uri.parse(path).path)
                    }
                    File(path).exists() -> {
                        File(path)
                    }
                    else -> {
                        Utils.uriToFile(
                            this, Uri.parse(path), addPostParams.type?.toInt()
                        )
                    }
                }
                Timber.d("$TAG${file?.length()} ${file?.lastModified()}${addPostParams.deviceInfo}")

                // An unknown extension yields a null mime type, and the part is then sent without
                // a content type.
                val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                val requestBody = RequestBody.create(mimeType?.toMediaTypeOrNull(), file!!)
                // Every file is added under the same part name "file", so the server receives them
                // as a repeated field in list order.
                builder.addFormDataPart("file", file?.name, requestBody)

            }
            // url and thumbnail are sent empty, fileSize as "0" and fontSize as "16.0" whatever
            // the input; channels is sent as Gson JSON and deviceInfo as bracketed field names. A
            // null deviceInfo throws here and ends in onUploadFailed.
            builder.addFormDataPart("userId", addPostParams.userId.toString())
                .addFormDataPart("ownerPostId", addPostParams.ownerPostId.toString())
                .addFormDataPart("type", addPostParams.type.toString())
                .addFormDataPart("caption", addPostParams.caption.orEmpty())
                .addFormDataPart("background", addPostParams.background ?: "")
                .addFormDataPart("category", addPostParams.category.toString() ?: "")
                .addFormDataPart("url", "")
                .addFormDataPart("thumbnail", "")
                .addFormDataPart("fileSize", "0")
                .addFormDataPart("privacy", addPostParams.privacy.toString() ?: "")
                .addFormDataPart("hashTags", addPostParams.hashTags.orEmpty())
                .addFormDataPart("channels", gson.toJson(addPostParams.channels))
                .addFormDataPart("fontId", addPostParams.fontId.orEmpty())
                .addFormDataPart("fontSize", "16.0")
                .addFormDataPart("deviceInfo[deviceId]",addPostParams.deviceInfo!!.deviceId)
                .addFormDataPart("deviceInfo[deviceName]",addPostParams.deviceInfo!!.deviceName)
                .addFormDataPart("deviceInfo[deviceOs]",addPostParams.deviceInfo!!.deviceOs)
                .addFormDataPart("deviceInfo[ipAddress]",addPostParams.deviceInfo!!.ipAddress)
                .addFormDataPart("deviceInfo[deviceType]",addPostParams.deviceInfo!!.deviceType)

            Timber.d("$TAG multiplePartBody $builder$builder")


            // The network interceptor wraps any request that has a body in CountingRequestBody so
            // written bytes reach progressListener; bodyless requests pass through unchanged.
            // Reads time out after 60 s, writes after 120 s.
            val client = OkHttpClient.Builder().addNetworkInterceptor(Interceptor { chain ->
                val  request  = chain.request()
                if (request.body == null) chain.proceed(request)
                else {
                    val progressRequest = request.newBuilder()
                        .method(request.method, CountingRequestBody(request.body, progressListener))
                        .build()
                    chain.proceed(progressRequest)
                }
            }).readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS).build()

            val requestBody: RequestBody = builder.build()

            val mToken = Utils.getToken(this)
            val request: Request = Request.Builder()
                    .url(Constants.serverUrl("https://api.uploads.example/api/v1/post/upload"))
                    .header("content-type", "multipart/form-data")
                    .header("authorization", mToken)
                    .post(requestBody)
                    .build()
            // The notification starts at 0 progress and the service enters the foreground only
            // once the request is fully built.
            notificationBuilder = mNotificationHelper?.getNotification(applicationContext.getString(R.string.post_uploading_dialog_title), getString(
                R.string.in_progress_post_upload), 0)
            notification = notificationBuilder?.build()
            startForeground(NOTIFICATION_ID, notification)
            Handler(Looper.getMainLooper()).post()
            {
                postUploading.value = true
                uploadingProgress.value = 0
            }
            // The current time in milliseconds as a string is passed to PostUpload.
            currentUploadPost = PostUpload(
                HeaderType.UPLOAD_POST,
                Calendar.getInstance().timeInMillis.toString(), 0
            )

            // Declared before the callbacks so they can refer to it; it is assigned after enqueue.
            // startUploading runs on the main thread, so the removals the callbacks post to the
            // main looper always run after observeForever below has registered it.
            lateinit var statusObserver: Observer<StoryUploadFlag>
            postUploadServiceCall = client.newCall(request)
            FirebasePerfOkHttpClient.enqueue(postUploadServiceCall,object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Handler(Looper.getMainLooper()).post {
                        // removeObserver must run on the main thread, hence the post.
                        postUploadingStatus.removeObserver(statusObserver)
                    }
                    val mMessage = e.message.toString()
                    onUploadFailed()
                    Timber.tag(TAG).d("failure Response$mMessage")
                }
                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    Handler(Looper.getMainLooper()).post {
                        postUploadingStatus.removeObserver(statusObserver)
                    }
                    try {
                        val res = response.body?.string()

                        Timber.tag(TAG).d("Response$res")
                        // Gson returns null for a null body, and reading status then throws into
                        // the catch below, which treats it as a failure.
                        val response = Gson().fromJson(res, AddPostResponse::class.java)
                        if (response.status) {
                            onSuccess()
                        } else {
                            onUploadFailed()
                        }
                    } catch (ex: Exception) {
                        Timber.tag(TAG).d("Response exception" + ex.message)
                        onUploadFailed()
                    }
                }
            })

            // OkHttp reports a cancelled enqueued call through onFailure, so onUploadFailed still
            // runs after a cancel; this observer additionally resets the status to RESET and
            // removes the notification.
            statusObserver = Observer {
                if (it == StoryUploadFlag.CANCEL){
                    postUploadServiceCall.cancel()
                    Handler(Looper.getMainLooper()).post { // This method will run on the Main Thread
                        postUploadingStatus.setValue(StoryUploadFlag.RESET)
                        mNotificationHelper?.cancelNotification(NOTIFICATION_ID)
                        stopSelf()
                    }

                }
            }
            // observeForever is tied to no lifecycle, so the removals in the two callbacks are the
            // only ones.
            postUploadingStatus.observeForever(statusObserver)
        }
        catch (e: Exception){
            Timber.tag(TAG).d(" ${e.message}")
            onUploadFailed()
        }
    }
}
