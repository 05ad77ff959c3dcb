package uk.co.brinorio.eonnet.chatmodule.helper

/**
 * Called when a message row is swiped far enough to reply to it.
 */
interface SwipeControllerActions {
    fun showReplyUI(position: Int)
}
