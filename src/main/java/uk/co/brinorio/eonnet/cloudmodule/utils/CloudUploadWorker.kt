/*
 * Runs a WorkManager job that uploads one file to the cloud upload endpoint as a multipart form
 * and tracks its state in a local upload table keyed by the worker's id. doWork delegates to
 * uploadFile. uploadFile decodes a CloudAddFileParam from JSON input, builds the file part from a
 * resolved path (before Android R) or from a content-resolver stream (R and later), and adds user,
 * folder and device fields. It posts the form through an OkHttp client whose interceptor reports
 * percentage progress via progressListener. The status goes from Uploading to either Uploaded,
 * after which the row is deleted, or Failed.
 */
package uk.co.brinorio.eonnet.cloudmodule.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson

import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import timber.log.Timber

import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAddFileParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadResponse
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.socialmodule.post.helper.NotificationHelper
import uk.co.brinorio.eonnet.socialmodule.post.utils.CountingRequestBody
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.FilePathUtil
import uk.co.brinorio.eonnet.utils.Utils

class CloudUploadWorker(var context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    var mNotificationHelper:NotificationHelper?=null

    val NOTIFICATION_ID: Int = 1010
    var notificationBuilder: NotificationCompat.Builder? = null
    var notification: Notification? = null
    lateinit var contentIntent: PendingIntent
    lateinit var finishIntent: PendingIntent
    lateinit var cloudUploadDao:CloudUploadDao
    val gson=Gson();
    /**
     * Holds the call created just before it is executed in uploadFile.
     */
    lateinit var postUploadServiceCall: okhttp3.Call
    val TAG="CloudUploadWorker"
    override suspend fun doWork(): Result {


        // Catches anything that escapes uploadFile's own handler and reports failure without
        // writing a status.
        return try {
            uploadFile()
        } catch (e: Exception) {
            Log.e("WORKER", e.toString())
            Result.failure()
        }
    }

    private suspend fun uploadFile():Result {

        return try {
            // Assigned first because updateStatus, onSuccess and onUploadFailed all read this
            // lateinit field.
            cloudUploadDao= LocalDatabase.getInstance(context).cloudUploadDao()
            Timber.d(TAG+"In upload worker")
            // id is this work request's UUID and serves as the key of the upload record in every
            // status update.
            cloudUploadDao.updateStatus("Uploading",id)

            val multipartBuilder= MultipartBody.Builder().setType(MultipartBody.FORM)
            val file: File?
            val param=gson.fromJson(inputData.getString("cloudAddFile"),CloudAddFileParam::class.java)

            // Before Android R the content URI is turned into a real file. From R onward the bytes
            // are streamed straight from the content resolver.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                val filePath= FilePathUtil.getPath(context, Uri.parse(param.fileUri))
                // Tries the resolved string as a URI path, then as a plain path. Only if neither
                // exists does it fall back to Utils.uriToFile with the file type.
                if(File(Uri.parse(filePath).path).exists())
                    file= File(Uri.parse(filePath).path)
                else {
                    if (File(filePath).exists())
                        file= File(filePath)
                    else
                        file = Utils.uriToFile(context,Uri.parse(filePath),param.type)
                }
                Log.d(TAG,"${ file?.length()} ${ file?.lastModified()}${param.deviceInfo.toString()}")
                var uri = Uri.fromFile(file)
                // The extension is lowercased before the MIME lookup. An unknown extension yields
                // a null mimeType and so a part with no media type.
                var fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())

                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.lowercase()
                )
                // A null file makes file!! throw, which the outer catch turns into a Failed
                // status.
                multipartBuilder.addFormDataPart("file",file?.name, RequestBody.create(mimeType?.toMediaTypeOrNull(),file!!))
            }else{
                // getType may return null, and then the part is sent without a media type.
                val mimeType: String?=  context.contentResolver.getType(Uri.parse(param.fileUri))
                val inputStream: InputStream? = context.contentResolver.openInputStream(Uri.parse(param.fileUri))
                Timber.d(TAG +"input stream : $inputStream")
                // The part takes the name from the input, not from the stream. A null stream
                // throws on !! and ends in the outer catch.
                multipartBuilder.addFormDataPart("file",
                    param?.fileName,
                    RequestBodyUtil.create(mimeType?.toMediaTypeOrNull(),inputStream!!))
            }

            // Values are stringified, so null fields are sent as the text "null". The server
            // filename joins user, folder and name, e.g. user 7, folder 3 and "a.jpg" give
            // "7_3-a.jpg".
            multipartBuilder.addFormDataPart("userId", param.userId.toString())
                .addFormDataPart("storageType", param.storageType.toString())
                .addFormDataPart("folderId", param.folderId.toString())
                .addFormDataPart("filename","${param.userId}_${param.folderId}-${param.fileName}")
                .addFormDataPart("type",param.type.toString())
            // Bracketed keys send deviceInfo as a nested form object, one part per field.
            multipartBuilder.addFormDataPart("deviceInfo[deviceId]",param.deviceInfo.deviceId)
            multipartBuilder.addFormDataPart("deviceInfo[deviceName]",param.deviceInfo.deviceName)
            multipartBuilder.addFormDataPart("deviceInfo[deviceOs]",param.deviceInfo.deviceOs)
            multipartBuilder.addFormDataPart("deviceInfo[ipAddress]",param.deviceInfo.ipAddress)
            multipartBuilder.addFormDataPart("deviceInfo[deviceType]",param.deviceInfo.deviceType)

            Timber.d(TAG +" multiplePartBody $multipartBuilder" + multipartBuilder)

            // Wraps the request body so that upload progress is reported to WorkManager
            val client: OkHttpClient = OkHttpClient.Builder().addNetworkInterceptor { chain ->
                val originalRequest: Request = chain.request()
                // Bodiless requests pass through unwrapped, since there is nothing to count.
                if (originalRequest.body == null) {
                    return@addNetworkInterceptor chain.proceed(originalRequest)
                }
                // Rebuilds the request with the same method but a counting body, so the bytes
                // OkHttp writes are reported to progressListener.
                val progressRequest: Request = originalRequest.newBuilder()
                    .method(
                        originalRequest.method,
                        CountingRequestBody(originalRequest.body, progressListener)
                    )
                    .build()

                chain.proceed(progressRequest)
            }.readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS).build()

            val requestBody: RequestBody =multipartBuilder.build()
            val postUploadFileUrl = Constants.serverUrl("https://files.example/api/v1/cloud/upload")
            val token = Utils.getToken(context)

            val request = Request.Builder().url(postUploadFileUrl).header("content-type", "multipart/form-data")
                .header("authorization",token)
                .post(requestBody).build()

            postUploadServiceCall = client.newCall(request)
            // Runs synchronously on the worker's thread; the Firebase wrapper records network
            // metrics around the call.
            val response = FirebasePerfOkHttpClient.execute(postUploadServiceCall)
            // Only an exact 200 counts as a reply. Any other code, including other 2xx codes,
            // takes the failure branch.
            if (response.code == 200) {
                try {
                    val strResponse = response.body?.string()
                     Timber.d(TAG + "Response" + strResponse)

                    val uploadResponse = Gson().fromJson(strResponse, CloudUploadResponse::class.java)
                    // A 200 reply whose JSON status is false is still treated as a failed upload.
                    if (uploadResponse.status) {
                        // Launched in GlobalScope and not awaited, so Result.success can be
                        // returned before the record is updated and deleted.
                        GlobalScope.launch {
                            onSuccess()
                        }
                        Timber.d(TAG+ "onSuccess Response"+uploadResponse.status)
                    } else {
                        GlobalScope.launch {
                            onUploadFailed()
                        }
                        Timber.e(TAG+"onUploadFailed Responsefailure")
                        return Result.failure()
                    }
                } catch (e: Exception) {
                    GlobalScope.launch {
                        onUploadFailed()
                    }
                    Timber.d(TAG+"Response exception"+e.message)
                    return Result.failure()
                }

            } else {
                // Closes the unread body to free the connection. onUploadFailed is awaited here,
                // unlike in the branches above.
                response.close()
                onUploadFailed()
                Timber.e(TAG+"failure Response"+response.code)
                return Result.failure()
            }

            Result.success()
        } catch (e: Exception) {
            onUploadFailed()
            Log.e("WORKER_FAILED_UPLOAD", e.toString())
            Result.failure()
        }
    }
    // Marks the upload as done and removes its record

   suspend fun onSuccess() {

        // Notify receivers that a cloud file was uploaded
       val intent = Intent().apply {
           // The broadcast carries only this action and no extras.
           action = "cloud_file_uploaded"
       }
       context.sendBroadcast(intent)

       // Uploaded is written just before the row is deleted, so that status is visible only
       // briefly.
       cloudUploadDao.updateStatus("Uploaded",id)
       cloudUploadDao.delete(id)

    }
   // Marks the upload as failed
 suspend  fun onUploadFailed() {

       // Unlike onSuccess, the row is kept, so a failed upload stays in the table.
       cloudUploadDao.updateStatus("Failed",id)
    }
    /**
     * Publishes a whole-number percentage as worker progress. For example, 512 of 2048 bytes gives
     * 25. Once bytesRead reaches contentLength, or the length is zero, 100 is sent.
     */
    private val progressListener: CountingRequestBody.Listener = CountingRequestBody.Listener { bytesRead, contentLength ->

        if(bytesRead>=contentLength){
            GlobalScope.launch {
                setProgress(workDataOf(Progress to 100))
            }
        }else if(contentLength>0){
            GlobalScope.launch {
                val value = (bytesRead.toDouble() / contentLength * 100).toInt()
                setProgress(workDataOf(Progress to value))
            }

        }
    }
    companion object{
        const val KEY_WORKER="key_worker"
        /**
         * Key in the progress Data under which the 0–100 value is published.
         */
        const val Progress="file_upload_progress"
    }
}
