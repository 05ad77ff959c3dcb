// Stand-in for the net.gotev upload library 4.x (data notification settings), written for this app.
package net.gotev.uploadservice.data

import android.app.PendingIntent
import android.graphics.Bitmap

/** A button on the notification. */
data class UploadNotificationAction(
    val icon: Int,
    val title: CharSequence,
    val intent: PendingIntent
)

/**
 * How one state of an upload is shown. clearOnAction: tapping the notification dismisses it;
 * autoClear: in a final state the notification is removed instead of shown.
 */
data class UploadNotificationStatusConfig(
    val title: String,
    val message: String,
    val iconResourceID: Int,
    val iconColorResourceID: Int,
    val largeIcon: Bitmap? = null,
    val clickIntent: PendingIntent? = null,
    val actions: ArrayList<UploadNotificationAction> = ArrayList(),
    val clearOnAction: Boolean = false,
    val autoClear: Boolean = false
)

/** Notification of one upload: a channel and one look for each state. */
data class UploadNotificationConfig(
    val notificationChannelId: String,
    val isRingToneEnabled: Boolean,
    val progress: UploadNotificationStatusConfig,
    val success: UploadNotificationStatusConfig,
    val error: UploadNotificationStatusConfig,
    val cancelled: UploadNotificationStatusConfig
)
