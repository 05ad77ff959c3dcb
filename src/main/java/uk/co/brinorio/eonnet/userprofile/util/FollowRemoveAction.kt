/*
 * Declares a single callback, followRemove, which an implementer receives with the affected User.
 */
package uk.co.brinorio.eonnet.userprofile.util

import uk.co.brinorio.eonnet.userprofile.model.User

interface FollowRemoveAction {
    fun followRemove(user: User)
}
