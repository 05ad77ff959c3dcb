/*
 * Pairs an integer notification type with the UserDetails it concerns; as a plain class it has no
 * structural equality.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

class NotificationModel(
    val notificationType: Int,
    val userDetails: UserDetails
)
