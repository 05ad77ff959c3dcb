/*
 * Forwards every value it is invoked with, unchanged, to the wrapped onResult callback.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

class CommentLongClickResultHandler(
    private val onResult : (it : Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        onResult(it)
    }
}
