/*
 * Builds NotificationCompat builders for progress, success, upload, chat-file and custom image
 * notifications, and posts or cancels them through a NotificationManager that is fetched once and
 * cached. Construction registers the "default" channel on Android O and later, and every builder
 * here targets it except getCustomPostNotification, which targets the post channel and registers
 * that channel itself on each call. Callers get a builder from one of the get methods, may change
 * it, then pass it with an id to notify, which builds and posts it. The same id later replaces or
 * cancels that notification. The two custom methods load an image with Glide's blocking get.
 */
package uk.co.brinorio.eonnet.socialmodule.post.helper

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import uk.co.brinorio.eonnet.R

/**
 * Wraps the given context, so getString, getSystemService and packageName resolve through it,
 * while every builder is created on applicationContext.
 */
class NotificationHelper(context: Context) : ContextWrapper(context) {
    companion object {
        const val WAVE_CHANNEL = "default"
        const val CHAT_CHANNEL = "chat_channel"
        const val CALL_CHANNEL = "call_channel"
        const val POST_CHANNEL = "post_channel"
    }

    private var manager: NotificationManager? = null

    /**
     * Runs during construction, so the default channel exists before any builder from this class
     * is posted on O and later.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(WAVE_CHANNEL, getString(R.string.noti_channel_default), NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(false)
            // A pattern of just [0] means wait 0 ms and then no vibration segments.
            channel.vibrationPattern = longArrayOf(0)
            channel.lightColor = Color.GREEN
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            getManager()?.createNotificationChannel(channel)
        }
    }

    /**
     * Fetches the system NotificationManager on first use and reuses it afterwards; the plain as
     * cast means the result is non-null once this returns.
     */
    private fun getManager(): NotificationManager? {
        if (manager == null) {
            manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager;
        }
        return manager
    }

    @SuppressLint("NewApi")
    fun getNotification(title: String?, body: String?, progress: Int): NotificationCompat.Builder? {
        val builder = NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)
        builder.setSmallIcon(smallIcon)
        builder.setSound(null)
        builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
        builder.setOnlyAlertOnce(true)
        builder.setVibrate(longArrayOf(0))
        builder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        builder.setContentTitle(title).setContentText(body).setOngoing(true)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        //Generate percentage
        builder.setProgress(100, progress, false)
        // Example: progress 40 shows a bar 40% full against the max of 100; only exactly 100
        // clears the bar with setProgress(0, 0, false), leaving the title and body.
        if (progress == 100) {
            builder.setProgress(0, 0, false)
            builder.setContentText(body)
        }
        return builder
    }

    @SuppressLint("NewApi")
    fun getSuccessNotification(title: String?, body: String?): NotificationCompat.Builder? {
        val builder = NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)
        builder.setSmallIcon(smallIcon)
        builder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        builder.setContentTitle(title).setContentText(body)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setVibrate(longArrayOf(0))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        return builder
    }

    @SuppressLint("NewApi")
    fun getSuccessNotification(title: String?, body: String?,resultPendingIntent: PendingIntent?): NotificationCompat.Builder? {
        val builder = NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)
        builder.setSmallIcon(smallIcon)
        builder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        builder.setContentTitle(title).setContentText(body)
                .setOnlyAlertOnce(true)
                .setContentIntent(resultPendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setVibrate(longArrayOf(0))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        return builder
    }

    @SuppressLint("NewApi")
    fun getNotification(title: String?, body: String?, resultPendingIntent: PendingIntent?): NotificationCompat.Builder? {
        val builder = NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)
        builder.setSmallIcon(smallIcon)
        builder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        builder.setContentTitle(title).setContentText(body)
                .setContentIntent(resultPendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setVibrate(longArrayOf(0))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        return builder
    }

    @SuppressLint("NewApi")
    fun getCustomNotification(
        context: Context, title1: String, title2: String,
        imageUrl: String?
    ): NotificationCompat.Builder? {
        //Remote
        val notificationView = RemoteViews(packageName, R.layout.notification_layout)
        notificationView.setTextViewText(R.id.txtNotificationTitle1, title1)
        notificationView.setTextViewText(R.id.txtNotificationTitle2, title2)
        if (imageUrl != null) {
            try {
                // Glide's get() waits until the bitmap is loaded or fails, so this call has to run
                // off the main thread. Any exception it throws is caught below, and the
                // notification then shows without the image.
                val bmp1 = Glide.with(context).asBitmap()
                        .load(imageUrl)
                        .submit(50, 50)
                        .get()
                notificationView.setImageViewBitmap(R.id.imgUser, bmp1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //Notification
        val builder = NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)
        builder.setSmallIcon(smallIcon)
        builder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        builder.setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        // Pattern: wait 100 ms, vibrate 1000 ms, pause 1000 ms.
        builder.setVibrate(longArrayOf(100, 1000, 1000))
        builder.setCustomContentView(notificationView)
        builder.setCustomBigContentView(notificationView)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        return builder
    }

    @SuppressLint("NewApi")
    fun getCustomPostNotification(
        context: Context, title1: String, title2: String,
        imageUrl: String?
    ): NotificationCompat.Builder? {
        //Remote
        val notificationView = RemoteViews(packageName, R.layout.notification_layout)
        notificationView.setTextViewText(R.id.txtNotificationTitle1, title1)
        notificationView.setTextViewText(R.id.txtNotificationTitle2, title2)
        if (imageUrl != null) {
            try {
                val bmp1 = Glide.with(context).asBitmap()
                        .load(imageUrl)
                        .submit(50, 50)
                        .get()
                notificationView.setImageViewBitmap(R.id.imgUser, bmp1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //Notification
        val builder = NotificationCompat.Builder(applicationContext, POST_CHANNEL)
        builder.setSmallIcon(smallIcon)
        builder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        builder.setContentTitle(title1).setContentText(title2)
        builder.setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setVibrate(longArrayOf(100, 1000, 1000))
        builder.setCustomContentView(notificationView)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setCategory(Notification.CATEGORY_EVENT)

        // The channel is created here before the builder is returned, so it exists by the time the
        // caller posts it. Calling this again with the same channel id does not reset the sound,
        // vibration or light settings from the first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            val sound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationChannel = NotificationChannel(POST_CHANNEL, "Post Notification", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.enableVibration(true)
            notificationChannel.setSound(sound, audioAttributes)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            // Pattern: wait 1000 ms, then vibrate 1000 ms.
            notificationChannel.vibrationPattern = longArrayOf(1000, 1000)
            getManager()?.createNotificationChannel(notificationChannel)
        }
        return builder
    }

    @SuppressLint("NewApi")
    fun uploadNotification(
            title: String?,
            body: String?,
            resultPendingIntent: PendingIntent?
    ): NotificationCompat.Builder? {
        val builder = NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)
        builder.setSmallIcon(smallIcon)
        builder.setSound(null)
        builder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        builder.setContentTitle(title).setContentText(body).setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(resultPendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setVibrate(longArrayOf(0))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        return builder
    }

    @SuppressLint("NewApi")
    fun getChatFileNotification(title: String?, body: String?): NotificationCompat.Builder? {
        val builder = NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)
        builder.setSmallIcon(smallIcon)
        builder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        builder.setContentTitle(title).setContentText(body)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setVibrate(longArrayOf(0))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        return builder
    }

    /**
     * Builds the builder at posting time, so any changes the caller makes after the get method are
     * included. Reusing an id replaces the notification already shown under it.
     */
    fun notify(id: Int, notification: NotificationCompat.Builder?) {
        getManager()?.notify(id, notification?.build())
    }

    /**
     * Removes the notification posted under this id, including an ongoing one that the user cannot
     * swipe away.
     */
    fun cancelNotification(notificationId: Int) {
        getManager()?.cancel(notificationId)
    }

    /**
     * Every builder in this class uses the platform sync icon as its small icon.
     */
    private val smallIcon: Int
        get() = android.R.drawable.stat_notify_sync
}
