// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

/**
 * Another participant of the room, as the room's last report describes it: whether its
 * microphone is on, its camera track (on or off) and its screen track while it shares the screen.
 */
class RemoteParticipant internal constructor(val identity: String, val sid: String) {
    interface Listener {
        fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant)
        fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant)
        fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack)
        fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack)
        fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack)
        fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack)
    }

    private var listener: Listener? = null

    var isAudioEnabled = false
        private set
    val videoTrack = RemoteVideoTrack("$sid-camera", "camera", false)
    var screenTrack: RemoteVideoTrack? = null
        private set

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Applies a report, telling the listener what changed (on the room's thread). */
    internal fun update(audio: Boolean, video: Boolean, screen: Boolean) {
        if (audio != isAudioEnabled) {
            isAudioEnabled = audio
            if (audio) listener?.onAudioTrackEnabled(this) else listener?.onAudioTrackDisabled(this)
        }
        if (video != videoTrack.isEnabled) {
            videoTrack.setEnabledAndRender(video)
            if (video) listener?.onVideoTrackEnabled(this, videoTrack) else listener?.onVideoTrackDisabled(this, videoTrack)
        }
        val shared = screenTrack
        if (screen && shared == null) {
            val track = RemoteVideoTrack("$sid-screen", "screen", true)
            screenTrack = track
            listener?.onVideoTrackSubscribed(this, track)
        } else if (!screen && shared != null) {
            screenTrack = null
            listener?.onVideoTrackUnsubscribed(this, shared)
        }
    }
}
