package uk.co.brinorio.eonnet.cloudmodule.utils

import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.placeholders.DefaultPlaceholdersProcessor

/**
 * Fills the cloud upload notifications: [[FILENAME]] becomes the name of the file being sent
 * (CloudUploadNotificationConfig titles read "<title>: [[FILENAME]]"); the library's own
 * placeholders are left to the default processor.
 */
class CloudUploadCustomPlaceholder : DefaultPlaceholdersProcessor() {
    override fun processPlaceholders(message: String?, uploadInfo: UploadInfo): String {
        val fileName = uploadInfo.files.joinToString(", ") { it.fileName }
        return super.processPlaceholders(message?.replace("[[FILENAME]]", fileName), uploadInfo)
    }
}
