// Stand-in for the net.gotev upload library 4.x (placeholders), written for this app.
package net.gotev.uploadservice.placeholders

import net.gotev.uploadservice.data.UploadInfo

/** Turns a notification title or message with [[...]] placeholders into the text shown. */
interface PlaceholdersProcessor {
    fun processPlaceholders(message: String?, uploadInfo: UploadInfo): String
}

/** Base for the app's own processor: [[PROGRESS]] becomes the percentage, the rest is left as it is. */
open class DefaultPlaceholdersProcessor : PlaceholdersProcessor {
    override fun processPlaceholders(message: String?, uploadInfo: UploadInfo): String =
        (message ?: "").replace("[[PROGRESS]]", "${uploadInfo.progressPercent}%")
}
