/*
 * Callback contract for a single action that opens the add-post screen.
 */
package uk.co.brinorio.eonnet.socialmodule.post.interfaces

interface AddPostClickListener {
    fun openAddPostScreen()
}
