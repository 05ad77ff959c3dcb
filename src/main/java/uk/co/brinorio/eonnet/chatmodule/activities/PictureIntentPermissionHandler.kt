/*
 * Launches the activity's take-picture intent on the chat screen once the permission is granted.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler

class PictureIntentPermissionHandler(
    private val activity: ChatMainActivity
) : GlobalPermissionHandler() {
    override fun onGranted() {

        activity.dispatchTakePictureIntent()
    }

}
