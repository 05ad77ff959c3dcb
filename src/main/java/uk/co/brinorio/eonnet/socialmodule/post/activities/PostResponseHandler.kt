/*
 * Handles the server's reply to a post upload from AddPostActivity. A reply with status true shows
 * a success toast, sets postUploadedStatus and closes the activity. A null reply or status false
 * shows a failure toast with the error reason appended.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.view.View
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class PostResponseHandler(
    private val view: View,
    private val activity: AddPostActivity
) :
    Function1<AddPostResponse?, Unit> {

    override fun invoke(responseData: AddPostResponse?) {
        if (responseData != null && responseData.status) {
            Utils.showToast(
                view.context, activity.getString(R.string.post_upload_success_message),
                R.color.colorGreen, R.drawable.ic_checked_icon
            )
            activity.postUploadedStatus = true
            activity.finish()
        } else {
            Utils.showToast(
                view.context,
                view.context.getString(R.string.post_upload_failed)+responseData?.error?.reason,
                R.color.colorRed, R.drawable.ic_cross_icon
            )
            // Re-enabled so the user can try the upload again.
            activity.activityAddPostBinding.btPost.isClickable = true
        }
    }
}
