/*
 * Handles the result of a follow or unfollow toggle: null shows a generic error, and status true
 * reloads the profile and picks a snackbar from the returned relation status.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.view.View
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class FollowRelationStatusHandler(
    val model: UserProfileViewModel,
    val view: View
) : Function1<FollowResponse?, Unit> {
    override fun invoke(userDetails: FollowResponse?) {
        Timber.d("userDetails :${userDetails}")
        if (userDetails != null) {
            // Status false leaves the screen unchanged.
            if (userDetails.status) {
                model.refreshData(view.context)
                // Only relationStatus 1 gets the follow-request message; any other value, such as
                // 0 or 2, shows the unfollowed message.
                if (userDetails.data.relationStatus == 1) {
                    Utils.snack(view, view.context.getString(R.string.follow_request_success_message))
                } else {
                    Utils.snack(view, view.context.getString(R.string.user_unfollowed_message))
                }
            }
        } else {
            Utils.somethingWentWrong(view.context)
        }
    }
}
