/*
 * Builds and posts the media-style playback notification for cloud audio. Construction registers
 * the "default" channel on Android O and later. Each createNotification call rebuilds the
 * notification and posts it under the fixed id 121, so it replaces the previous one. Its three
 * buttons and the swipe-away action send broadcasts to CloudAudioNotificationActionReceiver, told
 * apart only by their action strings, and tapping the body opens CloudAudioActivity. The
 * NotificationManager and the MediaSessionCompat are each created once and kept in fields.
 */
package uk.co.brinorio.eonnet.cloudmodule.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity

/**
 * Extending ContextWrapper lets NOTIFICATION_SERVICE resolve as an inherited Context constant
 * inside getManager.
 */
class CreateCloudAudioNotification(mContext: Context):ContextWrapper(mContext) {

    /**
     * Filled lazily by getManager. It must be declared above init, because initializers run in
     * source order, and a later "= null" would wipe out the manager that init's getManager call
     * stores.
     */
    private var manager:NotificationManager?=null
    /**
     * Holds the last built notification; reading it before the first createNotification call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var notification: Notification
    private var mediaSession: MediaSessionCompat?=null
    init {
        // Notification channels exist only from Android O; on older versions nothing is registered
        // and the builder ignores the channel id.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            val channel= NotificationChannel("default",
                mContext.getString(R.string.noti_channel_default),NotificationManager.IMPORTANCE_DEFAULT)
            channel.lightColor=Color.GREEN
            channel.lockscreenVisibility=Notification.VISIBILITY_PRIVATE
            getManager(mContext)?.createNotificationChannel(channel)
        }
    }

    /**
     * Looks the manager up on the first call only; later calls return the cached one and ignore
     * the context argument.
     */
    private fun getManager(mContext: Context): NotificationManager? {
        if (manager==null){
            manager=mContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        return manager
    }

    fun createNotification(context: Context, track:String, playbutton:Int, bitmap: Bitmap, pause:Boolean?){

        // One media session is created on the first call and reused, and its token links the
        // MediaStyle controls to it.
        val mediaSession=this.mediaSession ?: MediaSessionCompat(context,"tag").also { this.mediaSession=it }

        // FLAG_IMMUTABLE is only used from API 23 (M) on. FLAG_UPDATE_CURRENT keeps an existing
        // matching PendingIntent and replaces its extras.
        val flag=if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }else PendingIntent.FLAG_UPDATE_CURRENT

        //rewind backward action
        val rewindBackwardIntent= Intent(context,CloudAudioNotificationActionReceiver::class.java).setAction("ActionBackward")
        // All four broadcast PendingIntents use request code 0; they stay distinct because intent
        // matching compares the differing action strings.
        val rewindBackwardPending= PendingIntent.getBroadcast(context,0,rewindBackwardIntent,flag)

        //play action
        val playIntent= Intent(context,CloudAudioNotificationActionReceiver::class.java).setAction("ActionPlay")
        val playPending= PendingIntent.getBroadcast(context,0,playIntent,flag)

        //rewind forward action
        val rewindForwardIntent= Intent(context,CloudAudioNotificationActionReceiver::class.java).setAction(
            "ActionForward")
        val rewindForwardPending= PendingIntent.getBroadcast(context,0,rewindForwardIntent,flag)

        //cancel
        val cancelIntent= Intent(context,CloudAudioNotificationActionReceiver::class.java).setAction(
            "ActionCancel")
        val cancelPending=if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            PendingIntent.getBroadcast(context,0,cancelIntent,PendingIntent.FLAG_UPDATE_CURRENT)
        } else PendingIntent.getBroadcast(context,0,cancelIntent,flag)

        //intent to open CloudAudioActivity
        val audioBrowserIntent=Intent(context,CloudAudioActivity::class.java)
        audioBrowserIntent.putExtra("fromNotify",1)
        val backPendingIntent=if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this activity intent
            // before creating a new one.
            PendingIntent.getActivity(context,0,audioBrowserIntent,PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }else{
            PendingIntent.getActivity(context,0,audioBrowserIntent,PendingIntent.FLAG_CANCEL_CURRENT)
        }

        // pause must not be null, or the "!!" throws NullPointerException. With pause true the
        // notification can be swiped away, and that fires the ActionCancel broadcast through
        // setDeleteIntent. Compact view indices 0, 1 and 2 pick the three actions in the order
        // they are added.
        if (pause!!){
            notification= NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_music)
                .setContentTitle("Now Playing")
                .setContentText(track)
                .setLargeIcon(bitmap)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setContentIntent(backPendingIntent)
                .setDeleteIntent(cancelPending)
                .addAction(R.drawable.ic_video_backward_10,"Previous",rewindBackwardPending)
                .addAction(playbutton,"Play",playPending)
                .addAction(R.drawable.ic_video_forward_10,"Next",rewindForwardPending)
                .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0,1,2).setMediaSession(mediaSession.sessionToken))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()

        }else{
            // With pause false the notification is ongoing, so the user cannot dismiss it, and no
            // delete intent is set.
            notification= NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_music)
                .setContentTitle("Now Playing")
                .setContentText(track)
                .setLargeIcon(bitmap)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setOngoing(true)
                .setContentIntent(backPendingIntent)
                .addAction(R.drawable.ic_video_backward_10,"Previous",rewindBackwardPending)
                .addAction(playbutton,"Play",playPending)
                .addAction(R.drawable.ic_video_forward_10,"Next",rewindForwardPending)
                .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0,1,2).setMediaSession(mediaSession.sessionToken))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()
        }

        // Reusing id 121 updates the posted notification in place rather than adding another;
        // setOnlyAlertOnce keeps those updates silent.
        getManager(context)?.notify(121,notification)
    }


}
