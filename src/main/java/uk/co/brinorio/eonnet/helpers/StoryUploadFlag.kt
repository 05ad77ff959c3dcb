/*
 * Marks a story upload as in progress, succeeded or failed, plus reset and cancel states.
 */
package uk.co.brinorio.eonnet.helpers

enum class StoryUploadFlag {
    UPLOADING,
    SUCCESS,
    FAIL,
    ERROR,
    RESET,
    CANCEL
}
