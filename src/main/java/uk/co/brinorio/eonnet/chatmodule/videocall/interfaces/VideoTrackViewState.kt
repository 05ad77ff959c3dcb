/*
 * Holds a video track, possibly null, and whether it is switched off.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.interfaces

import com.twilio.video.VideoTrack

data class VideoTrackViewState(
    val videoTrack: VideoTrack?,
    val isSwitchedOff: Boolean = false
)
