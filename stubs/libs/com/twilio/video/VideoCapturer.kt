// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

import android.content.Context
import android.content.Intent

/** A source of frames for a LocalVideoTrack. */
interface VideoCapturer {
    val isScreencast: Boolean
}

/** The device camera, front or back; nothing is opened. */
class CameraCapturer(context: Context, cameraSource: CameraSource) : VideoCapturer {
    enum class CameraSource { FRONT_CAMERA, BACK_CAMERA }

    @Volatile
    var cameraSource: CameraSource = cameraSource
        private set

    override val isScreencast = false

    /** Moves to the other camera. */
    fun switchCamera() {
        cameraSource = if (cameraSource == CameraSource.FRONT_CAMERA) CameraSource.BACK_CAMERA else CameraSource.FRONT_CAMERA
    }
}

/** The screen, from a granted media-projection result; nothing is captured. */
class ScreenCapturer(context: Context, val screenCaptureResultCode: Int, val screenCaptureIntent: Intent) : VideoCapturer {
    override val isScreencast = true
}
