// Stand-in for the old CameraX VideoCapture use case (absent from camera-core 1.5.3), written for this app.
package androidx.camera.core

import android.net.Uri
import android.os.SystemClock
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import java.io.File
import java.util.concurrent.Executor

/**
 * A camera is a device: this use case binds to the lifecycle like any other (it adds no stream of
 * its own), and a recording writes a plain grey H.264 MP4 as long as the time between
 * startRecording and stopRecording on the device's clock (SystemClock; 10 frames a second, 96x160)
 * to the given file, then hands its Uri to the callback on the given executor.
 */
class VideoCapture private constructor(config: ImageAnalysisConfig) : UseCase(config) {
    private var recording: Recording? = null

    private class Recording(
        val options: OutputFileOptions,
        val executor: Executor,
        val callback: OnVideoSavedCallback,
        val startedAt: Long = SystemClock.uptimeMillis()
    )

    fun startRecording(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnVideoSavedCallback) {
        synchronized(this) {
            if (recording != null) {
                executor.execute { callback.onError(ERROR_RECORDING_IN_PROGRESS, "A recording is in progress", null) }
                return
            }
            recording = Recording(outputFileOptions, executor, callback)
        }
    }

    fun stopRecording() {
        val done = synchronized(this) { recording.also { recording = null } } ?: return
        val seconds = (SystemClock.uptimeMillis() - done.startedAt) / 1000.0
        done.executor.execute {
            try {
                val file = done.options.file
                val encoder = SequenceEncoder.createSequenceEncoder(file, FPS)
                val frame = Picture.create(WIDTH, HEIGHT, ColorSpace.RGB)
                repeat(maxOf(1, (seconds * FPS).toInt())) { encoder.encodeNativeFrame(frame) }
                encoder.finish()
                done.callback.onVideoSaved(OutputFileResults(Uri.fromFile(file)))
            } catch (e: Exception) {
                done.callback.onError(ERROR_FILE_IO, e.message ?: "Could not write the video", e)
            }
        }
    }

    override fun getDefaultConfig(applyDefaultConfig: Boolean, factory: UseCaseConfigFactory): UseCaseConfig<*>? {
        var config: Config? = factory.getConfig(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE, ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        if (applyDefaultConfig) config = Config.mergeConfigs(config, ImageAnalysis.Builder().useCaseConfig)
        return config?.let { ImageAnalysisConfig(OptionsBundle.from(it)) }
    }

    override fun getUseCaseConfigBuilder(config: Config): UseCaseConfig.Builder<*, *, *> =
        ImageAnalysis.Builder.fromConfig(ImageAnalysisConfig(OptionsBundle.from(config)))

    class Builder {
        private val config = ImageAnalysis.Builder().setTargetName("VideoCapture")

        fun setTargetRotation(rotation: Int) = apply { config.setTargetRotation(rotation) }

        /** The camera itself is chosen by the selector given to bindToLifecycle. */
        fun setCameraSelector(cameraSelector: CameraSelector) = this

        fun build() = VideoCapture(config.useCaseConfig)
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnVideoSavedCallback {
        fun onVideoSaved(outputFileResults: OutputFileResults)
        fun onError(videoCaptureError: Int, message: String, cause: Throwable?)
    }

    companion object {
        const val ERROR_FILE_IO = 1
        const val ERROR_RECORDING_IN_PROGRESS = 3
        private const val FPS = 10
        private const val WIDTH = 96
        private const val HEIGHT = 160
    }
}
