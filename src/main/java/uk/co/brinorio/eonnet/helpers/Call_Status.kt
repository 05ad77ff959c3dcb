/*
 * Call states, from connecting through participant changes to disconnect or failure.
 */
package uk.co.brinorio.eonnet.helpers

enum class Call_Status {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    PARTICIPANTS_JOIN,
    PARTICIPANTS_EMPTY,
    FAILURE
}
