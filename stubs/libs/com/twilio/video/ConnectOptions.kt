// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

/**
 * What Video.connect needs: the access token the app's backend issued, the room's name and the
 * local tracks to publish.
 */
class ConnectOptions private constructor(builder: Builder) {
    val accessToken: String = builder.accessToken
    val roomName: String? = builder.roomName
    val audioTracks: List<LocalAudioTrack> = builder.audioTracks
    val videoTracks: List<LocalVideoTrack> = builder.videoTracks

    class Builder(internal val accessToken: String) {
        internal var roomName: String? = null
        internal var audioTracks: List<LocalAudioTrack> = emptyList()
        internal var videoTracks: List<LocalVideoTrack> = emptyList()

        fun roomName(roomName: String) = apply { this.roomName = roomName }
        fun audioTracks(audioTracks: List<LocalAudioTrack>) = apply { this.audioTracks = audioTracks }
        fun videoTracks(videoTracks: List<LocalVideoTrack>) = apply { this.videoTracks = videoTracks }
        fun build() = ConnectOptions(this)
    }
}
