// Stand-in for the video-call SDK's WebRTC frame sink (no media engine), written for this app.
package tvi.webrtc

/**
 * Receives the frames of a video track it was added to.
 */
interface VideoSink {
    fun onFrame(frame: VideoFrame)
}
