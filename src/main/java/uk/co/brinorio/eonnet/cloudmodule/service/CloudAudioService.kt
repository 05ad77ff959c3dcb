package uk.co.brinorio.eonnet.cloudmodule.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel

private const val ACTION_PLAY: String = "com.example.action.PLAY"

class CloudAudioService : Service(), MediaPlayer.OnPreparedListener {
    /**
     * Must be assigned before any start command arrives; reading a lateinit property earlier
     * throws.
     */
    lateinit var viewModel: CloudAudioFileViewModel

    override fun onBind(intent: Intent): IBinder = TODO("Return the communication channel to the service.")

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        intent?.let {
            // If the cloudFile extra is missing, the cast to a non-null type throws. It does not
            // fall back to the previous value.
            viewModel.cloudFile.value = intent.getSerializableExtra("cloudFile") as CloudRecentFiles
        }

        when (action) {
            ACTION_PLAY -> {
                with(viewModel.mediaPlayer) {
                    // Playback is set up only when the stored file has a non-null url. Otherwise
                    // ACTION_PLAY does nothing.
                    viewModel.cloudFile.value?.url?.let { url ->
                        setDataSource(url)
                        setOnCompletionListener(this@CloudAudioService)
                        setOnPreparedListener(this@CloudAudioService)
                        prepareAsync() // prepare async to not block main thread
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onPrepared(mp: MediaPlayer?) {
        TODO("Not yet implemented")
    }

    private fun setOnCompletionListener(cloudAudioService: CloudAudioService) {

    }

    override fun onCreate() {

    }
}
