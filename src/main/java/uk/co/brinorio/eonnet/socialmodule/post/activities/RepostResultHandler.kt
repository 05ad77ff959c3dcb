/*
 * Forwards a successful repost response to the supplied callback. A null response, or one whose
 * status is false, instead shows a red upload-failure toast on the screen.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class RepostResultHandler(private val onResult: (response: RepostResponse) -> Unit, private val screen: SinglePostScreen) : (RepostResponse?) -> Unit {
    override fun invoke(response: RepostResponse?) {
        if (response != null && response.status) {
            onResult.invoke(response)
        } else {
            Utils.showToast(
                screen, screen.getString(R.string.post_upload_fail_message),
                R.color.colorRed, R.drawable.ic_cross_icon
            )
        }
    }
}
