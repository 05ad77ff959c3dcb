package uk.co.brinorio.eonnet.socialmodule.post.recorder

import android.media.MediaRecorder
import uk.co.brinorio.eonnet.utils.Utils

/**
 * One microphone recorder for the app, writing AAC in MPEG-4 to a new file per recording.
 */
class RecorderRepository private constructor() {

    private var mediaRecorder: MediaRecorder? = null

    /**
     * Path of the current or last recording, or null before the first one.
     */
    var recordingPath: String? = null
        private set

    fun startRecording() {
        val file = Utils.getOutputDirectory("post")?.let { Utils.createFile(it, ".m4a") }
        recordingPath = file?.absolutePath
        mediaRecorder?.release()
        mediaRecorder = null
        val recorder = MediaRecorder()
        try {
            recorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(recordingPath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            recorder.release()
            throw e
        }
        mediaRecorder = recorder
    }

    fun pauseRecording() {
        mediaRecorder?.pause()
    }

    fun resumeRecording() {
        mediaRecorder?.resume()
    }

    /**
     * Stops and releases the recorder and returns the recorded file's path.
     */
    fun stopRecording(): String? {
        mediaRecorder?.apply {
            try {
                stop()
            } catch (e: RuntimeException) {
                // Nothing was captured before stopping; the output holds no usable audio, so no
                // path is returned.
                recordingPath = null
            } finally {
                release()
            }
        }
        mediaRecorder = null
        return recordingPath
    }

    companion object {
        @Volatile
        private var instance: RecorderRepository? = null

        fun getInstance(): RecorderRepository =
            instance ?: synchronized(this) { instance ?: RecorderRepository().also { instance = it } }
    }
}
