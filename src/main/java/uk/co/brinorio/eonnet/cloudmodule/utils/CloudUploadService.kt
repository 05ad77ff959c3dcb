/*
 * Starts background multipart uploads of a single file to the cloud storage endpoint and reacts to
 * how they end. Each public method reads the user id, device info and stored token, builds the
 * same POST request with the same form fields and one file part, and subscribes an observer bound
 * to the caller's lifecycle whose success callback refreshes the view model passed in. The upload
 * id returned by subscribe is then handed, with a CloudAddFileParam built from the same values, to
 * GlobalCloudUploadObserverDelegate.track. The methods differ only in the view model type and in
 * whether refresh receives a context.
 */
package uk.co.brinorio.eonnet.cloudmodule.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAddFileParam
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFolderFilesViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.ColdStorageViewModel
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.HotStorageViewModel
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.Utils

class CloudUploadService {
    /**
     * Entry point for views backed by HotStorageViewModel. folderId defaults to 0, and that value
     * is both sent as the folder id and embedded in the stored name. The method returns once the
     * request is queued; the outcome is seen only through the observer callbacks and the tracked
     * upload id.
     */
    fun onFileUpload(
        context: Context,
        file: Uri,
        fileName: String,
        folderId: Long = 0,
        storageType: Int,
        type: Int,
        viewLifecycleOwner: LifecycleOwner,
        viewModel: HotStorageViewModel
    ) {
        context.let {
            // userId is read once and reused for the form field, the stored file name and the
            // tracked parameters, so all three always agree.
            val userId = Utils.getUserId(context)
            // The server-side name is user id, underscore, folder id, hyphen, original name: user
            // 42, folder 0 and photo.jpg give 42_0-photo.jpg. Only this prefixed name goes into
            // the filename field, while the file part keeps the plain name.
            val cloudFileName = "${userId}_${folderId}-$fileName"
            val deviceInfo: DeviceInfo = Utils.getDeviceInfo(context)
            // setBearerAuth writes its own "Bearer " prefix, so a stored token that already
            // contains one has it removed first, case-insensitively and at every occurrence,
            // turning "bearer abc" into "abc".
            var token = Utils.getToken(context)
            if (!token.isNullOrBlank() && token.contains("Bearer ", ignoreCase = true)) {
                token = token.replace("Bearer ", "", ignoreCase = true)
            }

            // Fields go out as multipart form parameters, with the device details flattened into
            // bracketed keys such as deviceInfo[deviceId]. The Uri's string form is passed as the
            // file path, and the part is named file and carries the unprefixed fileName.
            MultipartUploadRequest(context,
                Constants.serverUrl("https://storage.example/api/v1/cloud/upload"))
                .setMethod("POST")
                .setBearerAuth(token)
                .addParameter("userId", userId.toString())
                .addParameter("type", type.toString())
                .addParameter("storageType", storageType.toString())
                .addArrayParameter("filename", cloudFileName)
                .addParameter("folderId", folderId.toString())
                .addParameter("deviceInfo[deviceId]", deviceInfo.deviceId)
                .addParameter("deviceInfo[deviceName]", deviceInfo.deviceName)
                .addParameter("deviceInfo[deviceOs]", deviceInfo.deviceOs)
                .addParameter("deviceInfo[ipAddress]", deviceInfo.ipAddress)
                .addParameter("deviceInfo[deviceType]", deviceInfo.deviceType)
                .addFileToUpload(
                    filePath = file.toString(),
                    parameterName = "file",
                    fileName = fileName
                )
                .subscribe(context, viewLifecycleOwner, object : RequestObserverDelegate {
                    // Progress, error and completion are only logged; none of these callbacks
                    // retries the upload or touches the view model.
                    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                        Log.e("LIFECYCLE", "Progress ${uploadInfo.progressPercent}")
                    }


                    override fun onSuccess(
                        context: Context,
                        uploadInfo: UploadInfo,
                        serverResponse: ServerResponse
                    ) {
                        Log.e("LIFECYCLE", "Success ${uploadInfo.progressPercent}")
                        // Refresh is the only state change made on success; it receives the
                        // callback's context rather than the one passed to onFileUpload.
                        viewModel.refresh(context)
                    }

                    // exception.message can be null, in which case the log line reads "Error
                    // null".
                    override fun onError(
                        context: Context,
                        uploadInfo: UploadInfo,
                        exception: Throwable
                    ) {
                        Log.e("LIFECYCLE", "Error ${exception.message}")
                    }

                    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                        Log.e("LIFECYCLE", "Completed ")
                    }

                    // Called when the upload finished while the lifecycle owner was not observing;
                    // no refresh runs in that case, so the view model is left as it was.
                    override fun onCompletedWhileNotObserving() {
                        Log.e("LIFECYCLE", "Completed while not observing")
                    }


                }).also { uploadId ->
                    GlobalCloudUploadObserverDelegate.track(uploadId, CloudAddFileParam(
                        userId, type, storageType, fileName, file.toString(), folderId, deviceInfo))
                }
        }
    }

    /**
     * Same endpoint, fields and callbacks as onFileUpload, with only the view model type changed,
     * so any change to the form fields or URL has to be repeated in all three methods.
     */
    fun onColdFileUpload(
        context: Context,
        file: Uri,
        fileName: String,
        folderId: Long = 0,
        storageType: Int,
        type: Int,
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ColdStorageViewModel
    ) {
        context.let {
            val userId = Utils.getUserId(context)
            val cloudFileName = "${userId}_${folderId}-$fileName"
            val deviceInfo: DeviceInfo = Utils.getDeviceInfo(context)
            var token = Utils.getToken(context)
            if (!token.isNullOrBlank() && token.contains("Bearer ", ignoreCase = true)) {
                token = token.replace("Bearer ", "", ignoreCase = true)
            }

            MultipartUploadRequest(
                context,
                Constants.serverUrl("https://storage.example/api/v1/cloud/upload")
            )
                .setMethod("POST")
                .setBearerAuth(token)
                .addParameter("userId", userId.toString())
                .addParameter("type", type.toString())
                .addParameter("storageType", storageType.toString())
                .addArrayParameter("filename", cloudFileName)
                .addParameter("folderId", folderId.toString())
                .addParameter("deviceInfo[deviceId]", deviceInfo.deviceId)
                .addParameter("deviceInfo[deviceName]", deviceInfo.deviceName)
                .addParameter("deviceInfo[deviceOs]", deviceInfo.deviceOs)
                .addParameter("deviceInfo[ipAddress]", deviceInfo.ipAddress)
                .addParameter("deviceInfo[deviceType]", deviceInfo.deviceType)
                .addFileToUpload(
                    filePath = file.toString(),
                    parameterName = "file",
                    fileName = fileName
                )
                .subscribe(context, viewLifecycleOwner, object : RequestObserverDelegate {
                    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                        Log.e("LIFECYCLE", "Progress ${uploadInfo.progressPercent}")
                    }


                    override fun onSuccess(
                        context: Context,
                        uploadInfo: UploadInfo,
                        serverResponse: ServerResponse
                    ) {
                        Log.e("LIFECYCLE", "Success ${uploadInfo.progressPercent}")
                        // ColdStorageViewModel.refresh also takes the callback's context.
                        viewModel.refresh(context)
                    }

                    override fun onError(
                        context: Context,
                        uploadInfo: UploadInfo,
                        exception: Throwable
                    ) {
                        Log.e("LIFECYCLE", "Error ${exception.message}")
                    }

                    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                        Log.e("LIFECYCLE", "Completed ")
                    }

                    override fun onCompletedWhileNotObserving() {
                        Log.e("LIFECYCLE", "Completed while not observing")
                    }


                }).also { uploadId ->
                    GlobalCloudUploadObserverDelegate.track(uploadId, CloudAddFileParam(
                        userId, type, storageType, fileName, file.toString(), folderId, deviceInfo))
                }
        }
    }

    /**
     * Variant whose observer refreshes a CloudFolderFilesViewModel; folderId still defaults to 0
     * and feeds both the folderId field and the stored name, so it has to be set for the file to
     * land in a folder.
     */
    fun onFolderFileUpload(
        context: Context,
        file: Uri,
        fileName: String,
        folderId: Long = 0,
        storageType: Int,
        type: Int,
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CloudFolderFilesViewModel
    ) {
        // The lambda parameter shadows the method's context with the same object, so every later
        // reference in this block resolves to it.
        context.let { context ->
            val userId = Utils.getUserId(context)
            val cloudFileName = "${userId}_${folderId}-$fileName"
            val deviceInfo: DeviceInfo = Utils.getDeviceInfo(context)
            var token = Utils.getToken(context)
            if (!token.isNullOrBlank() && token.contains("Bearer ", ignoreCase = true)) {
                token = token.replace("Bearer ", "", ignoreCase = true)
            }

            MultipartUploadRequest(
                context,
                Constants.serverUrl("https://storage.example/api/v1/cloud/upload")
            )
                .setMethod("POST")
                .setBearerAuth(token)
                .addParameter("userId", userId.toString())
                .addParameter("type", type.toString())
                .addParameter("storageType", storageType.toString())
                .addArrayParameter("filename", cloudFileName)
                .addParameter("folderId", folderId.toString())
                .addParameter("deviceInfo[deviceId]", deviceInfo.deviceId)
                .addParameter("deviceInfo[deviceName]", deviceInfo.deviceName)
                .addParameter("deviceInfo[deviceOs]", deviceInfo.deviceOs)
                .addParameter("deviceInfo[ipAddress]", deviceInfo.ipAddress)
                .addParameter("deviceInfo[deviceType]", deviceInfo.deviceType)
                .addFileToUpload(
                    filePath = file.toString(),
                    parameterName = "file",
                    fileName = fileName
                )
                .subscribe(context, viewLifecycleOwner, object : RequestObserverDelegate {
                    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                        Log.e("LIFECYCLE", "Progress ${uploadInfo.progressPercent}")
                    }


                    override fun onSuccess(
                        context: Context,
                        uploadInfo: UploadInfo,
                        serverResponse: ServerResponse
                    ) {
                        Log.e("LIFECYCLE", "Success ${uploadInfo.progressPercent}")
                        // Unlike the other two variants, this refresh is called without a context.
                        viewModel.refresh()
                    }

                    override fun onError(
                        context: Context,
                        uploadInfo: UploadInfo,
                        exception: Throwable
                    ) {
                        Log.e("LIFECYCLE", "Error ${exception.message}")
                    }

                    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                        Log.e("LIFECYCLE", "Completed ")
                    }

                    override fun onCompletedWhileNotObserving() {
                        Log.e("LIFECYCLE", "Completed while not observing")
                    }


                }).also { uploadId ->
                    GlobalCloudUploadObserverDelegate.track(uploadId, CloudAddFileParam(
                        userId, type, storageType, fileName, file.toString(), folderId, deviceInfo))
                }
        }
    }
}
