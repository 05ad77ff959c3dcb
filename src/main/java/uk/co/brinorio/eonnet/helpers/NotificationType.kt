/*
 * Events a notification can report, such as posts, likes, comments, follows and contact requests.
 */
package uk.co.brinorio.eonnet.helpers

enum class NotificationType {
    NEW_POST,
    LIKE_POST,
    COMMENTED,
    REPOST,
    TAG,
    ACTIVATE,
    FOLLOWED,
    FOLLOW_REQUEST,
    FOLLOW_REQUEST_ACCEPTED,
    CONTACT_REQUEST,
    CONTACT_REQUEST_ACCEPTED
}
