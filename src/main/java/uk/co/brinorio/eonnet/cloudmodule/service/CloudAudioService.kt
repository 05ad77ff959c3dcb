/*
 * Plays one cloud audio file in a foreground service, through a CloudAudioFileViewModel that the
 * service builds for itself, and keeps its notification in step with playback. onCreate makes the
 * view model and the notification and registers the service as the receiver's listener.
 * onStartCommand reads the file and start offset and begins preparing asynchronously, and
 * onPrepared then seeks, resumes and marks the player ready. The notification button callbacks do
 * nothing until isReady is true, and onDestroy unregisters the service and releases the player.
 */
package uk.co.brinorio.eonnet.cloudmodule.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudAudioNotificationActionListener
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudAudioNotificationActionReceiver
import uk.co.brinorio.eonnet.cloudmodule.utils.CreateCloudAudioNotification
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel

/**
 * This is the only action that starts playback; a start with any other action just posts the
 * notification.
 */
const val ACTION_PLAY: String = "com.example.action.PLAY"

/**
 * Plays a cloud audio file outside the player screen (CloudAudioActivity hands it over when it
 * closes while playing): ACTION_PLAY with the "cloudFile" extra, from "cloudAudioPosition" ms.
 * It runs in the foreground behind CreateCloudAudioNotification, whose buttons come back through
 * CloudAudioNotificationActionReceiver to this service's CloudAudioNotificationActionListener.
 */
class CloudAudioService : Service(), MediaPlayer.OnPreparedListener, CloudAudioNotificationActionListener {
    /**
     * The service's own player state, made in onCreate.
     */
    lateinit var viewModel: CloudAudioFileViewModel
    private lateinit var audioNotification: CreateCloudAudioNotification
    /**
     * Offset in milliseconds taken from the starting intent and applied only once the player is
     * prepared; it stays 0 when the extra is absent.
     */
    private var startPosition = 0

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        // A null intent keeps the current file and offset, while a non-null intent must carry a
        // CloudRecentFiles under "cloudFile".
        intent?.let {
            viewModel.cloudFile.value = intent.getSerializableExtra("cloudFile") as CloudRecentFiles
            startPosition = intent.getIntExtra("cloudAudioPosition", 0)
        }
        // The notification is built before startForeground so that the posted notification names
        // the file just read from the intent.
        showNotification()
        startForeground(NOTIFICATION_ID, audioNotification.notification)

        when (action) {
            ACTION_PLAY -> {
                with(viewModel.mediaPlayer) {
                    viewModel.cloudFile.value?.url?.let { url ->
                        reset()
                        setDataSource(url)
                        setOnCompletionListener(this@CloudAudioService)
                        setOnPreparedListener(this@CloudAudioService)
                        prepareAsync() // prepare async to not block main thread
                    }
                }
            }
        }
        // Returns the default Service start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Seeks before resuming so playback continues at the handed-over offset, e.g. 42000 ms resumes
     * 42 s in; the second showNotification swaps the icon from play to pause.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        viewModel.isReady.value = true
        viewModel.mediaPlayer.seekTo(startPosition)
        viewModel.resume()
        showNotification()
    }

    private fun setOnCompletionListener(cloudAudioService: CloudAudioService) {

    }

    override fun onCreate() {
        super.onCreate()
        viewModel = CloudAudioFileViewModel()
        audioNotification = CreateCloudAudioNotification(this)
        // Registering here is what lets the notification buttons reach this service at all.
        CloudAudioNotificationActionReceiver.listener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared only if it is still this service, so a newer registration is
        // left in place.
        if (CloudAudioNotificationActionReceiver.listener === this) {
            CloudAudioNotificationActionReceiver.listener = null
        }
        viewModel.mediaPlayer.release()
    }

    override fun backward() {
        // Seeking is ignored until preparation has finished.
        if (viewModel.isReady.value == true) viewModel.backward()
    }

    override fun forward() {
        if (viewModel.isReady.value == true) viewModel.forward()
    }

    override fun playPause() {
        if (viewModel.isReady.value != true) return
        // The notification is refreshed after toggling so its icon follows the new playing state.
        if (viewModel.isPlaying.value == true) viewModel.pause() else viewModel.resume()
        showNotification()
    }

    /** The notification shows pause while playing (and stays put), play while paused. */
    private fun showNotification() {
        val playing = viewModel.isPlaying.value == true
        audioNotification.createNotification(
            this,
            viewModel.cloudFile.value?.fileName ?: "",
            if (playing) R.drawable.ic_video_pause_icon else R.drawable.ic_video_play_icon,
            ContextCompat.getDrawable(this, R.drawable.ic_cloud_audio_player)!!.toBitmap(),
            !playing
        )
    }

    companion object {
        /** The id CreateCloudAudioNotification posts under. */
        const val NOTIFICATION_ID = 121
    }
}
