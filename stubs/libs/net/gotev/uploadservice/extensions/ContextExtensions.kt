// Stand-in for the net.gotev upload library 4.x (extensions), written for this app.
package net.gotev.uploadservice.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import net.gotev.uploadservice.UploadTask

/** PendingIntent flags as the running platform wants them: immutable unless mutability is asked for. */
fun Int.flagsCompat(): Int =
    if (Build.VERSION.SDK_INT >= 23 && this and PendingIntent.FLAG_IMMUTABLE == 0 &&
        (Build.VERSION.SDK_INT < 31 || this and PendingIntent.FLAG_MUTABLE == 0)
    ) this or PendingIntent.FLAG_IMMUTABLE else this

/** A broadcast that cancels the upload with this id (received by UploadTask's cancel receiver). */
fun Context.getCancelUploadIntent(uploadId: String): PendingIntent =
    PendingIntent.getBroadcast(
        this,
        uploadId.hashCode(),
        Intent(UploadTask.cancelAction(this)).setPackage(packageName).putExtra(UploadTask.EXTRA_UPLOAD_ID, uploadId),
        PendingIntent.FLAG_UPDATE_CURRENT.flagsCompat()
    )
