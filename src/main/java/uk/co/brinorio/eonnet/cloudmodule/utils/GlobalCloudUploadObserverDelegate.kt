package uk.co.brinorio.eonnet.cloudmodule.utils

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAddFileParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.FileUploadStatus
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Follows every cloud upload of the app (registered once by ApplicationContext). Each upload
 * CloudUploadService starts is kept as a row of cloud_upload_files under its upload id while it
 * runs, so ActiveUploadsActivity lists it; a failed one stays as Failed. A finished one is
 * removed and announced with the "cloud_file_uploaded" broadcast the cloud screens refresh on.
 */
class GlobalCloudUploadObserverDelegate : RequestObserverDelegate {

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        val param = uploads[uploadInfo.uploadId] ?: return
        val id = UUID.fromString(uploadInfo.uploadId)
        val percent = uploadInfo.progressPercent
        // The first event adds the row; later ones only move its percentage, so a row the user
        // cancelled is not brought back.
        if (started.add(uploadInfo.uploadId)) {
            write(context) { it.insert(CloudUploadFile(FileUploadStatus.Uploading.name, param, percent, id)) }
        } else {
            write(context) { it.updatePercent(percent, id) }
        }
    }

    override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
        if (!uploads.containsKey(uploadInfo.uploadId)) return
        val id = UUID.fromString(uploadInfo.uploadId)
        write(context) { it.delete(id) }
        context.sendBroadcast(Intent("cloud_file_uploaded").setPackage(context.packageName))
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
        if (!uploads.containsKey(uploadInfo.uploadId)) return
        val id = UUID.fromString(uploadInfo.uploadId)
        write(context) { it.updateStatus(FileUploadStatus.Failed.name, id) }
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
        uploads.remove(uploadInfo.uploadId)
        started.remove(uploadInfo.uploadId)
    }

    override fun onCompletedWhileNotObserving() {
    }

    /** Row writes run one after another off the main thread, in the order the events came. */
    private fun write(context: Context, block: suspend (CloudUploadDao) -> Unit) {
        val dao = LocalDatabase.getInstance(context).cloudUploadDao()
        writer.execute { runBlocking { block(dao) } }
    }

    companion object {
        private val uploads = ConcurrentHashMap<String, CloudAddFileParam>()
        private val started = ConcurrentHashMap.newKeySet<String>()
        private val writer = Executors.newSingleThreadExecutor { Thread(it, "CloudUploadRows").apply { isDaemon = true } }

        /** Called by CloudUploadService with the id of the upload it started and what it sends. */
        fun track(uploadId: String, param: CloudAddFileParam) {
            uploads[uploadId] = param
        }
    }
}
