/*
 * Wraps RecorderRepository's start, pause, resume and stop with a main-thread Handler that counts
 * whole seconds into recordingTime. The timer is posted or removed alongside each repository call.
 * Stopping publishes the path the repository returns, which may be null.
 */
package uk.co.brinorio.eonnet.socialmodule.post.recorder

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale
import uk.co.brinorio.eonnet.helpers.RecorderState
import uk.co.brinorio.eonnet.socialmodule.post.activities.SelectMediaActivity

/**
 * Drives an audio recording for a post and ticks its running time as "mm:ss". A stopped recording
 * becomes SelectMediaActivity's selected file.
 */
class RecorderViewModel(private val recorderRepository: RecorderRepository) : ViewModel() {

    /**
     * Held for callers; nothing here changes it.
     */
    var recorderState: RecorderState = RecorderState.STOPPED

    private val mutableRecordingTime = MutableLiveData(format(0))
    val recordingTime: LiveData<String> = mutableRecordingTime

    private var elapsedSeconds = 0L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run adds a second and posts itself again; at 75 seconds the text becomes 01:15.
     */
    private val tick = object : Runnable {
        override fun run() {
            elapsedSeconds++
            mutableRecordingTime.value = format(elapsedSeconds)
            handler.postDelayed(this, 1000)
        }
    }

    fun startRecording() {
        elapsedSeconds = 0
        mutableRecordingTime.value = format(0)
        recorderRepository.startRecording()
        handler.postDelayed(tick, 1000)
    }

    fun pauseRecording() {
        recorderRepository.pauseRecording()
        handler.removeCallbacks(tick)
    }

    fun resumeRecording() {
        recorderRepository.resumeRecording()
        // The tick restarts a full second after resume, so a part-second recorded before the pause
        // is not counted.
        handler.postDelayed(tick, 1000)
    }

    fun stopRecording() {
        handler.removeCallbacks(tick)
        SelectMediaActivity.selectedFilePath.value = recorderRepository.stopRecording()
    }

    override fun onCleared() {
        // Removes the pending tick so the Handler stops calling into a cleared view model.
        handler.removeCallbacks(tick)
    }

    private fun format(seconds: Long) = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
