/*
 * Refreshes whichever comment list matches the my-comments switch each time it runs, and ignores
 * the value it is invoked with.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

data class CommentLongClickRefreshHandler(
    private val fragment: PostCommentFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        if (fragment.fragmentPostCommentBinding.swtMyComments.isChecked){
            fragment.refreshUserComments()
        } else {
            fragment.refreshOtherComments()
        }
    }
}
