/*
 * Syncs the post's collection flag with a reported state. It writes the flag to the post, then to
 * the checkbox for video and audio posts, or rebinds the whole post for other types.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import uk.co.brinorio.eonnet.helpers.PostTypes

internal class CollectionStateHandler(private val screen: SinglePostScreen) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        screen.postDetails.value?.isCollection = it

        if (screen.postDetails.value?.type == PostTypes.VIDEO.ordinal ||
            screen.postDetails.value?.type == PostTypes.AUDIO.ordinal
        ) {
            screen.binding.ilPostLayout.cbPostAddToColl.isChecked = it
        } else {
            screen.binding.postDetails = screen.postDetails.value
        }
    }
}
