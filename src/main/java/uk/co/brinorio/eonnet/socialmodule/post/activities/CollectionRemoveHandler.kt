/*
 * Applies a collection-remove result by storing the inverse of the flag, so true (removed) leaves
 * isCollection false. It then mirrors that on the checkbox for video and audio posts, or rebinds
 * the post otherwise.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import uk.co.brinorio.eonnet.helpers.PostTypes

internal class CollectionRemoveHandler(private val screen: SinglePostScreen) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        screen.postDetails.value?.isCollection = !it

        if (screen.postDetails.value?.type == PostTypes.VIDEO.ordinal || screen.postDetails.value?.type == PostTypes.AUDIO.ordinal
        ) {
            screen.binding.ilPostLayout.cbPostAddToColl.isChecked = !it
        } else {
            screen.binding.postDetails = screen.postDetails.value
        }
    }
}
