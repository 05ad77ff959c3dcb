/*
 * Tells which media changed in a video call update: none, video or audio.
 */
package uk.co.brinorio.eonnet.helpers

enum class VideoCallDataUpdate {
    NOCHANGE,
    VIDEO,
    AUDIO
}
