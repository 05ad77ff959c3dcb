/*
 * Runs as a foreground service so the process keeps a joined call alive while the call screen is
 * away. The companion's fields hold the call's objects in process-wide state. onStartCommand reads
 * roomManager and callerInfo when it builds the notification, and stopService clears all three.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomManager
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewModel
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo

/**
 * Keeps a joined call alive while the call screen is in the background, behind an ongoing
 * notification that reopens the screen (REOPEN_CALL_SCREEN). The call's room manager, view model
 * and peer live here for as long as the call does.
 */
class VideoService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Each start rebuilds the notification, so starting again shows the room and caller names held
     * at that moment.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val reopen = Intent(this, CallScreen::class.java)
            .setAction(CallScreen.REOPEN_CALL_SCREEN)
            .putExtra(CallScreen.VIDEO_NOTIFICATION_ROOM_NAME, roomManager?.room?.name ?: "")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(callerInfo?.callerName)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(
                PendingIntent.getActivity(this, 0, reopen, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
            .build()
        // After startForegroundService, startForeground must come promptly or the system ends the
        // app; the low-importance channel keeps this notification silent.
        startForeground(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "ongoing_call"
        private const val NOTIFICATION_ID = 101011

        var roomManager: RoomManager? = null
        var roomViewModel: RoomViewModel? = null
        var callerInfo: CallerInfo? = null

        /**
         * startForegroundService lets the app start the service from the background on Android O
         * and later, and it obliges onStartCommand to call startForeground.
         */
        fun startService(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, VideoService::class.java))
        }

        /** Ends the service and forgets the call, so the next call starts afresh. */
        fun stopService(context: Context) {
            // The fields are cleared after the stop request, so a later start shows no caller name
            // until they are set again.
            context.stopService(Intent(context, VideoService::class.java))
            roomManager = null
            roomViewModel = null
            callerInfo = null
        }
    }
}
