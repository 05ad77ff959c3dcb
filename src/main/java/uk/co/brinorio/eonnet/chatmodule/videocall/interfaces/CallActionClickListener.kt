/*
 * Declares a single callback that receives the clicked View.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.interfaces

import android.view.View

interface CallActionClickListener {
    fun callActionClick(view: View)
}
