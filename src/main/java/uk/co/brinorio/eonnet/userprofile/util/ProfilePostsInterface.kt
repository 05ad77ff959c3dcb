/*
 * Declares two callbacks: a long press given the view and its PostDetails that returns a Boolean,
 * and a click given only a position.
 */
package uk.co.brinorio.eonnet.userprofile.util

import android.view.View

import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

interface ProfilePostsInterface {
    fun onItemLongClick(view: View, postDetails: PostDetails): Boolean
    fun onPostClick(position: Int)
}
