/*
 * Callback for a message's more-options control; only the clicked view is passed.
 */
package uk.co.brinorio.eonnet.chatmodule.interfaces

import android.view.View

interface MessageMoreOptionsClickListener {
    fun onMessageMoreOptionsClick(view: View)
}
