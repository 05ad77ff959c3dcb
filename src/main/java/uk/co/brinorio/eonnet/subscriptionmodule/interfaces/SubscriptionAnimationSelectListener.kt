/*
 * Callback interface that receives the index of a selected animation icon.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.interfaces

interface SubscriptionAnimationSelectListener {
    fun onAnimationIconSelect( iconIndex:Int )
}
