/*
 * Lists the states a recorder can be in: stopped, running or paused.
 */
package uk.co.brinorio.eonnet.helpers

enum class RecorderState {
    STOPPED,
    RUNNING,
    PAUSED
}
