/*
 * Builds a multipart upload of a new post's media and form fields, runs it through the gotev
 * upload service, and reports progress and outcome through shared LiveData and one system
 * notification. onFileUpload assembles the request, shows an in-progress notification, marks the
 * companion state as uploading and subscribes a delegate. That delegate's callbacks update the
 * progress, switch the notification to a success or failure message and clear currentUploadPost. A
 * forever observer on postUploadingStatus lets other code stop the running request by setting
 * CANCEL, and it is removed once the request completes. Success also sends a
 * "post_uploaded_notify" broadcast.
 */
package uk.co.brinorio.eonnet.socialmodule.post.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.gson.Gson

import java.util.Calendar

import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.extensions.getCancelUploadIntent
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.HeaderType
import uk.co.brinorio.eonnet.helpers.StoryUploadFlag
import uk.co.brinorio.eonnet.socialmodule.post.helper.NotificationHelper
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostParams
import uk.co.brinorio.eonnet.socialmodule.post.model.PostUpload
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.Utils

class PostFileUploadService {

    /**
     * Progress, success, failure and cancel all use this single id, so each notification replaces
     * the one before it instead of adding another.
     */
    val NOTIFICATION_ID = 101
    var mNotificationHelper: NotificationHelper? = null
    /**
     * Starts as the in-progress builder, then is swapped for the finished builder from onSuccess
     * or onError.
     */
    var notificationBuilder: NotificationCompat.Builder? = null
    var notification: Notification? = null

    /**
     * Process-wide state that the UI observes and that every instance shares. LiveData setValue
     * must run on the main thread, so writes either go through a main-looper Handler or use
     * postValue.
     */
    companion object {
        /**
         * Non-null only while an upload is in flight: its id is the current time in milliseconds
         * as a string, and it is cleared on success, on error or when building the request throws.
         */
        var currentUploadPost: PostUpload? = null
        var postUploading: MutableLiveData<Boolean> = MutableLiveData()
        var uploadingProgress: MutableLiveData<Int> = MutableLiveData()
        val postUploadingStatus: MutableLiveData<StoryUploadFlag> =
            MutableLiveData<StoryUploadFlag>()
    }

    fun onFileUpload(
        context: Context,
        file: Uri,
        fileName: String,
        folderId: Long = 0,
        storageType: Int,
        type: Int,
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AddPostViewModel,
        addPostParams: AddPostParams
    ) {

        try {
            mNotificationHelper = NotificationHelper(context)
            val userId = Utils.getUserId(context)
            val deviceInfo = Utils.getDeviceInfo(context)
            var authToken = Utils.getToken(context)
            // The upload library adds the "Bearer " prefix itself
            if (!authToken.isNullOrBlank() && authToken.contains("Bearer ", true)) {
                authToken = authToken.replace("Bearer ", "", true)
            }
            val token = authToken

            val gson = Gson()
            // With fixed-length streaming off, the body does not need a known total size. A null
            // background is sent as an empty string, and channels is sent as JSON text.
            val uploadRequest = MultipartUploadRequest(context, Constants.serverUrl("https://uploads.example/api/v1/post/upload"))
                .setUsesFixedLengthStreamingMode(false)
                .setMethod("POST")
                .setBearerAuth(token)
                .addParameter("userId", userId)
                .addParameter("ownerPostId", addPostParams.ownerPostId.toString())
                .addParameter("type", addPostParams.type.toString())
                .addParameter("caption", addPostParams.caption.toString())
                .addParameter("background", addPostParams.background ?: "")
                .addParameter("category", addPostParams.category.toString())
                .addParameter("url", "")
                .addParameter("thumbnail", "")
                .addParameter("fileSize", "0")
                .addParameter("privacy", addPostParams.privacy.toString())
                .addParameter("hashTags", addPostParams.hashTags.toString())
                .addParameter("channels", gson.toJson(addPostParams.channels))
                .addParameter("fontId", addPostParams.fontId.toString())
                .addParameter("fontSize", "16.0")
                .addParameter("deviceInfo[deviceId]", deviceInfo.deviceId)
                .addParameter("deviceInfo[deviceName]", deviceInfo.deviceName)
                .addParameter("deviceInfo[deviceOs]", deviceInfo.deviceOs)
                .addParameter("deviceInfo[ipAddress]", deviceInfo.ipAddress)
                .addParameter("deviceInfo[deviceType]", deviceInfo.deviceType)
                .addFileToUpload(
                    file.toString(),
                    "file",
                    fileName
                )
            // The post's other chosen files follow in further "file" parts, so a multi-image post
            // keeps all its images.
            addPostParams.url?.filter { it != file.toString() }?.forEach { uploadRequest.addFileToUpload(it, "file") }

            // The notification starts with its progress at 0. The delegate later updates the same
            // builder in place.
            val builder = mNotificationHelper!!.getNotification(
                context.getString(R.string.post_uploading_dialog_title),
                context.getString(R.string.in_progress_post_upload),
                0
            )
            notificationBuilder = builder
            notification = builder?.build()

            // Progress is reset to 0 so observers do not show the percentage left from an earlier
            // upload.
            Handler(Looper.getMainLooper()).post {
                postUploading.value = true
                uploadingProgress.value = 0
            }
            currentUploadPost =
                PostUpload(HeaderType.UPLOAD_POST, Calendar.getInstance().timeInMillis.toString(), 0)

            // observeForever is not bound to a lifecycle. On CANCEL the flag is switched to RESET
            // so observers added later are not replayed a stale CANCEL, the request is stopped and
            // the upload notification is removed.
            var requestId: String? = null
            // requestId is only assigned after subscribe returns. If a CANCEL arrives before then,
            // the flag is still reset to RESET but no cancel intent can be sent.
            val statusObserver = Observer<StoryUploadFlag> { flag ->
                if (flag == StoryUploadFlag.CANCEL) {
                    // The cancel PendingIntent is fired, and it stops the request with this id in
                    // the upload service.
                    requestId?.let { context.getCancelUploadIntent(it).send() }
                    Handler(Looper.getMainLooper()).post {
                        postUploadingStatus.value = StoryUploadFlag.RESET
                        mNotificationHelper?.cancelNotification(NOTIFICATION_ID)
                    }
                }
            }
            // observeForever must be called on the main thread, otherwise it throws and the catch
            // below reports FAIL. If the LiveData already holds a value, that value is delivered
            // to the observer at once.
            postUploadingStatus.observeForever(statusObserver)

            // Callbacks follow the process, not the screen, so an upload that ends after the screen
            // is destroyed still reports its outcome.
            requestId = uploadRequest.subscribe(context, ProcessLifecycleOwner.get(), object : RequestObserverDelegate {

                // progressPercent runs from 0 to 100, so with max 100 and indeterminate false the
                // bar shows the exact percent. For example, 40 fills 40 of 100.
                override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                    Log.e("LIFECYCLE", "Progress " + uploadInfo.progressPercent)
                    Handler(Looper.getMainLooper()).post {
                        uploadingProgress.value = uploadInfo.progressPercent
                    }
                    notificationBuilder?.setProgress(100, uploadInfo.progressPercent, false)
                    mNotificationHelper?.notify(NOTIFICATION_ID, notificationBuilder)
                }

                override fun onSuccess(
                    context: Context,
                    uploadInfo: UploadInfo,
                    serverResponse: ServerResponse
                ) {
                    Log.e("LIFECYCLE", "Success " + uploadInfo.progressPercent)
                    // This call has a single argument, so it resolves to the outer private
                    // onSuccess rather than this three-argument override.
                    onSuccess(context)
                }

                override fun onError(
                    context: Context,
                    uploadInfo: UploadInfo,
                    exception: Throwable
                ) {
                    Log.e("LIFECYCLE", "Error " + exception.message)
                    // postValue is used for the status, while postUploading is set through the
                    // Handler, so observers may see the two changes in either order.
                    postUploadingStatus.postValue(StoryUploadFlag.FAIL)
                    Handler(Looper.getMainLooper()).post {
                        postUploading.value = false
                    }
                    currentUploadPost = null
                    // getSuccessNotification is reused with the failure strings, so the progress
                    // bar is replaced by a finished notification under the same id.
                    notificationBuilder = mNotificationHelper?.getSuccessNotification(
                        context.getString(R.string.error_upload_failed),
                        context.getString(R.string.post_upload_failed)
                    )
                    mNotificationHelper?.notify(NOTIFICATION_ID, notificationBuilder)
                }

                // The library calls this after onSuccess or onError. Removing the observer means
                // later CANCEL values no longer reach this finished request, and the closure that
                // holds this context is released.
                override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                    Log.e("LIFECYCLE", "Completed ")
                    Handler(Looper.getMainLooper()).post {
                        postUploadingStatus.removeObserver(statusObserver)
                    }
                }

                // This covers a request that finished while the delegate was not subscribed, so
                // the status observer is still removed in that case.
                override fun onCompletedWhileNotObserving() {
                    Log.e("LIFECYCLE", "Completed while not observing")
                    Handler(Looper.getMainLooper()).post {
                        postUploadingStatus.removeObserver(statusObserver)
                    }
                }
            })
        } catch (e: Exception) {
            // Anything thrown while building or subscribing the request is logged and reported as
            // a failed upload.
            Log.e("POST_UPLOAD_ERR", e.toString())
            // This clears the same state as onError but posts no notification. The in-progress
            // notification may already have been built but was not yet shown through notify.
            postUploadingStatus.postValue(StoryUploadFlag.FAIL)
            Handler(Looper.getMainLooper()).post {
                postUploading.value = false
            }
            currentUploadPost = null
        }
    }

    /**
     * The notification is updated first, then the shared state, then the broadcast goes out.
     * Observers of postUploading and postUploadingStatus see the outcome after the success
     * notification has been posted.
     */
    private fun onSuccess(context: Context) {
        notificationBuilder = mNotificationHelper?.getSuccessNotification(
            context.getString(R.string.message_upload_success),
            context.getString(R.string.post_uploaded)
        )
        mNotificationHelper?.notify(NOTIFICATION_ID, notificationBuilder)
        Handler(Looper.getMainLooper()).post {
            postUploading.value = false
        }
        postUploadingStatus.postValue(StoryUploadFlag.SUCCESS)
        currentUploadPost = null
        val intent = Intent()
        // The broadcast is implicit and carries only this action. Any receiver registered for
        // "post_uploaded_notify" can react to a finished post.
        intent.action = "post_uploaded_notify"
        context.sendBroadcast(intent)
    }

}
