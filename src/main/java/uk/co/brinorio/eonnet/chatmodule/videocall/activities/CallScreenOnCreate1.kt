/*
 * Subclasses the permission handler with an onGranted override that does nothing.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.activities

import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler

class CallScreenOnCreate1 : GlobalPermissionHandler() {
    override fun onGranted() {

    }

}
