/*
 * Builds the notification settings the upload library shows while a cloud upload runs and after it
 * succeeds, fails or is cancelled. One PendingIntent that opens CloudActivity is shared by all
 * four states, and only the in-progress state carries a cancel button tied to the given upload id.
 * Each title is the caller's string resource followed by the library's [[FILENAME]] placeholder,
 * so every state shows which file it refers to.
 */
package uk.co.brinorio.eonnet.cloudmodule.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import net.gotev.uploadservice.data.UploadNotificationAction
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.extensions.flagsCompat
import net.gotev.uploadservice.extensions.getCancelUploadIntent
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity

class CloudUploadNotificationConfig {
    /**
     * title is a string resource id and is resolved separately for each state; uploadId is used
     * only to build the cancel intent, so it has to be the id of the upload this config is
     * attached to.
     */
    fun getConfig(context: Context, uploadId: String, title: Int): UploadNotificationConfig {
        // Request code 1 with FLAG_UPDATE_CURRENT means every call targets the same PendingIntent
        // slot and updates it in place; from API 23 FLAG_IMMUTABLE is added, since newer Android
        // versions require the mutability of such intents to be stated.
        val clickIntent = PendingIntent.getActivity(
            context,
            1,
            Intent(context, CloudActivity::class.java),
            (if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT).flagsCompat()
        )

        val cancelUploadAction = UploadNotificationAction(
            R.drawable.ic_cross_circular_border,
            context.resources.getString(R.string.cancelUpload),
            context.getCancelUploadIntent(uploadId)
        )

        // The channel id must name a notification channel that exists on API 26 and later, or
        // these notifications are not shown; the ringtone is off for every state.
        return UploadNotificationConfig(
            notificationChannelId = "CloudUploads",
            isRingToneEnabled = false,
            progress = UploadNotificationStatusConfig(
                "${context.resources.getString(title)}: [[FILENAME]]",
                context.resources.getString(R.string.cloud_files_uploading),
                R.drawable.ic_notification_small,
                R.color.colorPrimaryDark,
                null,
                clickIntent,
                arrayListOf(cancelUploadAction),
                true,
                false
            ),
            success = UploadNotificationStatusConfig(
                "${context.resources.getString(title)}: [[FILENAME]]",
                context.resources.getString(R.string.cloud_files_upload_success),
                R.drawable.ic_notification_small,
                R.color.colorPrimaryDark,
                null,
                clickIntent,
                arrayListOf(),
                true,
                false
            ),
            error = UploadNotificationStatusConfig(
                "${context.resources.getString(title)}: [[FILENAME]]",
                context.resources.getString(R.string.cloud_files_upload_error),
                R.drawable.ic_notification_small,
                R.color.colorPrimaryDark,
                null,
                clickIntent,
                arrayListOf(),
                true,
                false
            ),
            cancelled = UploadNotificationStatusConfig(
                "${context.resources.getString(title)}: [[FILENAME]]",
                context.resources.getString(R.string.cloud_files_upload_cancelled),
                R.drawable.ic_notification_small,
                R.color.colorPrimaryDark,
                null,
                clickIntent,
                arrayListOf(),
                true
            )
        )
    }
}
