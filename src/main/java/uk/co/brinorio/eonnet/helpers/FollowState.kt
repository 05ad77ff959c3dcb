/*
 * Follow relationship states, including requests waiting to be accepted or declined.
 */
package uk.co.brinorio.eonnet.helpers

enum class FollowState {
    Follow,
    CancelRequest,
    Following,
    FollowBack,
    AcceptDeclineRequested,
    AcceptDeclineFollowing,
    AcceptDeclineFollow
}
