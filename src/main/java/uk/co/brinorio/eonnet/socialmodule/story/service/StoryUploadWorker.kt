/*
 * Uploads the story prepared in StoryPreviewFragment as one multipart POST from a WorkManager
 * worker, and reports the outcome through shared LiveData. doWork calls uploadStory, which reads
 * the fragment's static params and media paths, turns each path into a file part, adds the text
 * fields, and enqueues the request. The client's network interceptor wraps the body so that the
 * bytes written reach progressListener. Progress, success and failure reach observers through the
 * companion's uploadPercentage and storyUploadStatus. The fragment's static fields must be set
 * before the work runs.
 */
package uk.co.brinorio.eonnet.socialmodule.story.service

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.helpers.StoryUploadFlag
import uk.co.brinorio.eonnet.socialmodule.post.utils.CountingRequestBody
import uk.co.brinorio.eonnet.socialmodule.story.fragment.StoryPreviewFragment
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadResponse
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.Utils

class StoryUploadWorker(
    var context: Context,
    var workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    val TAG = "StoryUploadService"
    /**
     * Turns byte counts into a whole percentage, e.g. 512 of 2048 bytes gives 25; the progress <
     * size guard means 100 is never posted here and a zero size posts nothing, so completion shows
     * only through storyUploadStatus.
     */
    private val progressListener = CountingRequestBody.Listener { progress, size ->
        if (progress < size && size > 0) {

            onProgress((progress.toDouble() / size * 100).toInt())
        }
    }

    /**
     * The request is enqueued asynchronously, so success here means the call started without
     * throwing; the server's answer arrives later in the callback.
     */
    override fun doWork(): Result {
        try {
            uploadStory()
        } catch (e: Exception) {
            // Any exception while building or enqueueing, such as a null assertion on a missing
            // param, is logged and posted as FAIL before the work is marked failed.
            onErrors(e)
            onUploadFailed()
            return Result.failure()
        }
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
    }

    private fun uploadStory() {
        val storyUploadParams: StoryUploadParams = StoryPreviewFragment.storyUploadParams
        val mediaUrls = StoryPreviewFragment.mediaUrls
        var multiPartFile: File?
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        for (mediaUrl in mediaUrls) {
            if (File(mediaUrl).exists()) {
                multiPartFile = File(mediaUrl)
            } else if (File(mediaUrl.toUri().path!!).exists()) {
                multiPartFile = File(mediaUrl.toUri().path!!)
            } else {
                val fileUri: Uri = mediaUrl.toUri()
                // 1 = image, 2 = video
                val fileType = if (storyUploadParams.type?.toInt() == StoryType.IMAGE.ordinal) 1 else 2
                // fileType is 1 only when the story type's number equals StoryType.IMAGE's
                // ordinal; any other or null type is sent as 2.
                multiPartFile = Utils.uriToFile(context, fileUri, fileType)
            }
            Log.d(TAG, "${multiPartFile?.length()} ${multiPartFile?.lastModified()}${storyUploadParams.deviceInfo}")
            val localFileUri = Uri.fromFile(multiPartFile)
            // The MIME type comes from the lowercased file extension; an unknown extension leaves
            // mimeType null, so the part carries no content type.
            val extension = MimeTypeMap.getFileExtensionFromUrl(localFileUri.toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
            multipartBuilder.addFormDataPart("file", multiPartFile!!.name, RequestBody.create(mimeType?.toMediaTypeOrNull(), multiPartFile))
        }

        // userId, ownerId, type, hashTags and duration are asserted non-null and throw if absent,
        // which doWork reports as failure; caption, background and privacy fall back to defaults,
        // and fontId is always "0".
        multipartBuilder.addFormDataPart("userId", storyUploadParams.userId!!)
                .addFormDataPart("ownerId", storyUploadParams.ownerId!!)
                .addFormDataPart("type", storyUploadParams.type!!)
                .addFormDataPart("caption", storyUploadParams.caption ?: "")
                .addFormDataPart("background", storyUploadParams.background ?: "#ffffff")
                .addFormDataPart("privacy", storyUploadParams.privacy ?: "0")
                .addFormDataPart("hashTags", storyUploadParams.hashTags!!)
                .addFormDataPart("duration", storyUploadParams.duration!!)
                .addFormDataPart("fontId", "0")
                .addFormDataPart("fontSize", "${storyUploadParams.fontSize}")
        multipartBuilder.addFormDataPart("deviceInfo[deviceId]", storyUploadParams.deviceInfo!!.deviceId)
        multipartBuilder.addFormDataPart("deviceInfo[deviceName]", storyUploadParams.deviceInfo!!.deviceName)
        multipartBuilder.addFormDataPart("deviceInfo[deviceOs]", storyUploadParams.deviceInfo!!.deviceOs)
        multipartBuilder.addFormDataPart("deviceInfo[ipAddress]", storyUploadParams.deviceInfo!!.ipAddress)
        multipartBuilder.addFormDataPart("deviceInfo[deviceType]", storyUploadParams.deviceInfo!!.deviceType)

        val clientBuilder = OkHttpClient.Builder()
                .addNetworkInterceptor { chain ->
                    val original = chain.request()
                    // Bodyless requests pass through unchanged; otherwise the body is swapped for
                    // a CountingRequestBody so that write progress reaches progressListener.
                    val body = original.body ?: return@addNetworkInterceptor chain.proceed(original)
                    val request = original.newBuilder()
                            .method(original.method, CountingRequestBody(body, progressListener))
                            .build()
                    chain.proceed(request)
                }
                //setup timeout interval
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)

        val client = clientBuilder.build()
        val requestBody: RequestBody = multipartBuilder.build()
        val token = Utils.getToken(context)

        val request = Request.Builder()
                .url(Constants.serverUrl("https://api.example/api/v1/story/upload"))
                .header("content-type", "multipart/form-data")
                .header("authorization", token)
                .post(requestBody)
                .build()
        fileUploadCall = client.newCall(request)

        fileUploadCall?.let {
            // The call runs on OkHttp's dispatcher, so both callbacks below run after doWork has
            // returned.
            FirebasePerfOkHttpClient.enqueue(it, object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    onUploadFailed()
                    Log.e(TAG + " failure Response", "${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {

                    val body = response.body
                    // A missing, non-JSON or mismatched body yields null instead of throwing, and
                    // that counts as a failure below.
                    val uploadResponse = try {
                        Gson().fromJson(body?.string(), StoryUploadResponse::class.java)
                    } catch (e: Exception) {
                        onErrors(e)
                        null
                    }
                    Timber.d("${TAG}Response${storyUploadParams.toString()}")

                    // Only an explicit status of true counts as success; a null response or a
                    // false status posts FAIL.
                    if (uploadResponse?.status == true) {
                        onSuccess()
                    } else {
                        onUploadFailed()
                    }
                }
            })
        }

    }

    /**
     * Static state shared by every worker instance; postValue lets the OkHttp callback thread
     * publish to observers.
     */
    companion object {
        var storyUploadStatus: MutableLiveData<StoryUploadFlag> = MutableLiveData<StoryUploadFlag>()
        var fileUploadCall: Call? = null
        val uploadPercentage = MutableLiveData<Int>()
    }

    private fun onSuccess() {
        Timber.d("${TAG}Success")
        storyUploadStatus.postValue(StoryUploadFlag.SUCCESS)
    }

    private fun onUploadFailed() {
        storyUploadStatus.postValue(StoryUploadFlag.FAIL)
    }

    private fun onErrors(throwable: Throwable) {
        Timber.tag(TAG).d("Error$throwable")
    }

    private fun onProgress(progress: Int) {
        Timber.tag(TAG).d("Progress $progress")
        uploadPercentage.postValue(progress)
    }
}
