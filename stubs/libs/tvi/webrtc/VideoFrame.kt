// Stand-in for the video-call SDK's WebRTC frame (no media engine), written for this app.
package tvi.webrtc

/**
 * One picture of a track. The stand-in has no camera or codec, so its frames carry a size and a
 * time and no pixels: a renderer shows them as a solid frame.
 */
class VideoFrame(val width: Int, val height: Int, val rotation: Int, val timestampNs: Long)
