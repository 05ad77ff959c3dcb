/*
 * Sends one chat attachment with its message fields as a multipart POST from a WorkManager
 * coroutine worker, and reports upload progress while it runs. doWork hands off to uploadFile,
 * which reads the file reference, file name and a JSON message model from the input data. Below
 * Android 11 it builds the file part from a File; from Android 11 on it builds it from a content
 * resolver stream. A network interceptor wraps the body in CountingRequestBody so progressListener
 * can publish percentages and cancel postUploadServiceCall once the worker is stopped, which is
 * why the call is stored before it executes. On an accepted response it updates the shared
 * pending-file counter and notification, deletes the uploading-message row keyed by the work id,
 * and signals ChatMainActivity to fetch new messages.
 */
package uk.co.brinorio.eonnet.chatmodule.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson

import java.io.File
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.MessageRequestBodyParameter
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadResponse
import uk.co.brinorio.eonnet.cloudmodule.utils.RequestBodyUtil
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.socialmodule.post.utils.CountingRequestBody
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.FilePathUtil
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Reads the input keys FileUri, FileName and chat_message_data. A successful result carries
 * KEY_WORKER, and progress updates carry CHAT_FILE_UPLOAD_PROGRESS.
 */
class ChatUploadWorker(context: Context, params: WorkerParameters) :
        CoroutineWorker(context, params) {
    lateinit var contentIntent: PendingIntent
    lateinit var finishIntent: PendingIntent
    var notification: Notification? = null
    /**
     * Assigned in uploadFile just before execute. progressListener only touches it while the body
     * is being written, and that happens after the assignment.
     */
    lateinit var postUploadServiceCall: Call
    var context: Context = context
    val gson = Gson()


    val TAG = "ChatUploadWorker"

    companion object {

        const val KEY_WORKER = "key_worker"
        /**
         * Progress values run from 0 to 99, because a percentage is published only while bytesRead
         * is below contentLength.
         */
        const val CHAT_FILE_UPLOAD_PROGRESS = "file_upload_progress"
    }

    /**
     * Any exception that escapes uploadFile is logged with TAG and turned into a failure, so the
     * work is not retried through an exception.
     */
    override suspend fun doWork(): Result {
        return try {
            uploadFile()

        } catch (e: Exception) {
            Timber.e(TAG + " " + e.message)
            Result.failure()
        }
    }

    /**
     * Runs the whole request synchronously on the worker's coroutine thread. It returns success
     * only for HTTP 200 with a parsed status of true; every other path returns Result.failure().
     */
    private fun uploadFile(): Result {
        var uploadStream: InputStream? = null
        return try {
            Timber.tag(TAG).d("Chat upload worker started!!")
            val multiPartBody: MultipartBody.Builder = MultipartBody.Builder()
            multiPartBody.setType(MultipartBody.FORM)
            val uriStringImage = inputData.getString("FileUri")
            val fileName = inputData.getString("FileName").toString()

            val createPostModel =
                gson.fromJson(
                    inputData.getString(
                        "chat_message_data"
                    ), MessageRequestBodyParameter::class.java
                )


            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Resolve the real file path when the URI does not point at an existing file
                var filePath: String? = uriStringImage
                if (!File(Uri.parse(filePath).path).exists()) {
                    filePath = FilePathUtil.getPath(context, Uri.parse(filePath))
                }

                val file =
                    when {
                        // Tries the parsed URI path first, then the raw string as a path. If
                        // neither exists, it falls back to Utils.uriToFile with the message type.
                        File(Uri.parse(filePath).path).exists() -> File(Uri.parse(filePath).path)
                        File(filePath).exists() -> File(filePath)
                        else ->
                            Utils.uriToFile(
                                context,
                                Uri.parse(filePath),
                                createPostModel.type
                            )
                    }

                val uri: Uri = Uri.fromFile(file)

                // Despite its name, this holds the file extension taken from the file URI. For
                // example, "clip.MP4" gives "MP4", which is lowercased to "mp4" and mapped to
                // video/mp4. An unknown extension yields a null contentType, and the part is then
                // sent without a media type.
                val mimeType =
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                val contentType: String? =
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(mimeType.lowercase(Locale.getDefault()))

                multiPartBody.addFormDataPart(
                    "file", file?.name, RequestBody.create(contentType?.toMediaTypeOrNull(), file!!)
                )

            } else {
                var tempUriStringImage = uriStringImage

                if (tempUriStringImage == null || !tempUriStringImage.startsWith("content://")) {
                    tempUriStringImage = FileProvider.getUriForFile(
                        context,
                        "uk.co.brinorio.eonnet.fileProvider", File(Uri.parse(tempUriStringImage).path)
                    ).toString()
                }

                // The MIME type comes from the content provider rather than the extension. The
                // stream goes to RequestBodyUtil, and it is also kept in uploadStream so the outer
                // catch can close it.
                val fileType = context.contentResolver.getType(Uri.parse(tempUriStringImage))
                val inputStream = context.contentResolver.openInputStream(Uri.parse(tempUriStringImage))
                Timber.tag(TAG).d("input stream : %s", inputStream)
                uploadStream = inputStream

                // This branch names the part with the FileName input, while the older branch uses
                // the File's own name.
                multiPartBody.addFormDataPart(
                    "file",
                    fileName,
                    RequestBodyUtil.create(
                        fileType?.toMediaTypeOrNull(), inputStream!!
                    )
                )
            }

            // Field names are the server's form keys. Since toId is nullable (it is read with ?.
            // below), a null toId is sent here as the text "null".
            multiPartBody.addFormDataPart("fromId", createPostModel.fromId.toString())
            multiPartBody.addFormDataPart("toId", createPostModel.toId.toString())
            multiPartBody.addFormDataPart("dayChanged", createPostModel.dayChanged.toString())
            multiPartBody.addFormDataPart("isGroup", createPostModel.isGroup.toString())
            multiPartBody.addFormDataPart("message", createPostModel.message)
            multiPartBody.addFormDataPart("messageId", createPostModel.messageId)
            multiPartBody.addFormDataPart("isReplied", createPostModel.isReplied.toString())
            multiPartBody.addFormDataPart("storyId", createPostModel.storyId)

            multiPartBody.addFormDataPart(
                "isStoryReplied",
                createPostModel.isStoryReplied.toString()
            )

            multiPartBody.addFormDataPart("type", createPostModel.type.toString())
            multiPartBody.addFormDataPart("url", createPostModel.url)
            multiPartBody.addFormDataPart("thumbnail", createPostModel.thumbnail)
            multiPartBody.addFormDataPart("mediaLength", createPostModel.mediaLength)
            // Bracketed names send each deviceInfo property as its own form part.
            multiPartBody.addFormDataPart("deviceInfo[deviceId]", createPostModel.deviceInfo.deviceId)
            multiPartBody.addFormDataPart("deviceInfo[deviceName]", createPostModel.deviceInfo.deviceName)
            multiPartBody.addFormDataPart("deviceInfo[deviceOs]", createPostModel.deviceInfo.deviceOs)
            multiPartBody.addFormDataPart("deviceInfo[ipAddress]", createPostModel.deviceInfo.ipAddress)
            multiPartBody.addFormDataPart("deviceInfo[deviceType]", createPostModel.deviceInfo.deviceType)

            Timber.tag(TAG).d(" multiplePartBody %s", multiPartBody.toString())

            // A network interceptor sees the body at the moment it is written, so
            // CountingRequestBody counts bytes as they leave. Requests without a body pass through
            // unchanged. Read and write each time out after 120 seconds.
            val client = OkHttpClient.Builder().addNetworkInterceptor { chain ->
                val request = chain.request()
                if (request.body == null) {
                    return@addNetworkInterceptor chain.proceed(request)
                } else {
                    return@addNetworkInterceptor chain.proceed(
                        request.newBuilder()
                            .method(
                                request.method,
                                CountingRequestBody(request.body, progressListener)
                            )
                            .build()
                    )
                }
            }.readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(
                    120,
                    TimeUnit.SECONDS
                ).build()

            val requestBody: RequestBody = multiPartBody.build()
            val token = Utils.getToken(context)
            val request = Request.Builder()
                .url(Constants.serverUrl("https://upload.example/api/v1/chat/upload"))
                .header("content-type", "multipart/form-data")
                .header("authorization", token)
                .post(requestBody)
                .build()

            val call: Call = client.newCall(request)
            // Kept in the field so progressListener can cancel this exact call when the worker is
            // stopped.
            postUploadServiceCall = call

            // Executes the call synchronously through the Firebase Performance wrapper, which also
            // records the request. A cancel from progressListener surfaces here as an exception
            // and ends in the outer catch.
            val response = FirebasePerfOkHttpClient.execute(postUploadServiceCall)
            // Only HTTP 200 with status true counts as accepted; any other code, a body with status
            // false or one that cannot be parsed ends the work as failure.
            if (response.code == 200) {
                try {
                    val responseString = response.body?.string()
                    Timber.tag(TAG).d("Response %s", responseString)
                    val objectResponse = Gson().fromJson(responseString, CloudUploadResponse::class.java)
                    // A status of false skips to the failure result after this block.
                    if (objectResponse.status) {
                        Timber.tag(TAG).e("onSuccess Response %s", objectResponse.status.toString())
                        var output = Data.Builder().putString(
                            KEY_WORKER,
                            "Upload finished!\n"
                        ).build()

                        // Counts the chat files still pending. When it is 1, this upload is the
                        // last one and a success notification is shown. Otherwise the counter is
                        // decremented and the remaining count is shown; for example, 3 is saved as
                        // 2 and the message becomes "2 file(s) sending to <fullName>". The
                        // notification id is toId, so uploads to one recipient share a single
                        // notification.
                        val filesCount =
                            SharedPreference.getIntSharedPref(context, "User_Login_Info", "uploadChatFilesCount")

                        if (filesCount == 1) {
                            ChatMainActivity.notificationBuilder =
                                ChatMainActivity.mNotificationHelper?.getSuccessNotification(
                                    context.getString(R.string.message_upload_success),
                                    context.getString(R.string.file_upload_successful)
                                )
                            createPostModel.toId?.let { toId ->
                                ChatMainActivity.mNotificationHelper?.notify(
                                    toId.toInt(),
                                    ChatMainActivity.notificationBuilder
                                )
                            }
                        } else {
                            val updateFileCount = filesCount - 1

                            val messageBody =
                                "$updateFileCount file(s) sending to ${ChatMainActivity.userDetails?.fullName}"


                            ChatMainActivity.notificationBuilder =
                                ChatMainActivity.mNotificationHelper?.getChatFileNotification(
                                    context.getString(R.string.uploading),
                                    messageBody
                                )

                            createPostModel.toId?.let { toId ->
                                ChatMainActivity.mNotificationHelper?.notify(
                                    toId.toInt(),
                                    ChatMainActivity.notificationBuilder
                                )
                            }

                            SharedPreference.saveIntSharedPref(
                                context,
                                "User_Login_Info",
                                "uploadChatFilesCount",
                                updateFileCount
                            )
                        }

                        // Deletes the pending-upload row keyed by this worker's id, posted to the
                        // main looper. It runs after the result is returned, so the success does
                        // not wait for it.
                        Handler(Looper.getMainLooper()).post {
                            LocalDatabase.getInstance(context).uploadingMessageDao().delete(this.id)
                        }
                        // An open chat fetches the message the upload created.
                        ChatMainActivity.getNewMessageFlag.postValue(System.currentTimeMillis())

                        // The output carries only the KEY_WORKER text.
                        return Result.success(output)

                    } else {
                        Timber.tag(TAG).e("onUploadFailed Response failure")

                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).d("Response exception %s", e.message)
                }
                // Reached when status is false or when reading or parsing the body threw.
                Result.failure()
            } else {
                Timber.tag(TAG).e("failure Response %s", response.code)
                // Closes the non-200 response so its connection is released.
                response.close()
                return Result.failure()
            }
        } catch (e: Exception) {
            e.message
            // Closes the content stream if it was opened before the failure; on the older branch
            // it stays null.
            uploadStream?.close()
            return Result.failure()
        }
    }

    // Publishes upload progress and cancels the running call once the worker is stopped
    private val progressListener = CountingRequestBody.Listener { bytesRead, contentLength ->

        if (bytesRead < contentLength) {
            // isStopped is checked on every progress callback, so a stopped worker cancels the
            // call mid-write rather than after the upload completes.
            if (this.isStopped) {
                postUploadServiceCall.cancel()
            }
            // For example, 512 bytes read of 2048 gives 25. An unknown length of -1 never gets
            // this far, because bytesRead is never below it.
            val percent = (bytesRead.toDouble() / contentLength * 100).toInt()
            if (contentLength > 0) {
                val progressData =
                    Data.Builder().apply {
                        putInt(
                            CHAT_FILE_UPLOAD_PROGRESS,
                            percent
                        )
                    }.build()

                // setProgress suspends and this callback is a plain function, so each update is
                // published from its own launched coroutine.
                GlobalScope.launch {
                    setProgress(progressData)
                }
            }
        }
    }
}
