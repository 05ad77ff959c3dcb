// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

import java.util.concurrent.CopyOnWriteArrayList

/** This device in a connected room: the tracks it publishes, read by the room on each report. */
class LocalParticipant internal constructor(
    val identity: String,
    val sid: String,
    audioTracks: List<LocalAudioTrack>,
    videoTracks: List<LocalVideoTrack>
) {
    private val audio = CopyOnWriteArrayList(audioTracks)
    private val video = CopyOnWriteArrayList(videoTracks)

    val audioTracks: List<LocalAudioTrack> get() = ArrayList(audio)
    val videoTracks: List<LocalVideoTrack> get() = ArrayList(video)

    fun publishTrack(track: LocalAudioTrack): Boolean = audio.addIfAbsent(track)
    fun publishTrack(track: LocalVideoTrack): Boolean = video.addIfAbsent(track)
    fun unpublishTrack(track: LocalAudioTrack): Boolean = audio.remove(track)
    fun unpublishTrack(track: LocalVideoTrack): Boolean = video.remove(track)
}
