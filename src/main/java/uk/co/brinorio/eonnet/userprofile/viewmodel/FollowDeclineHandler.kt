/*
 * Handles the result of declining a follow request: a null response shows a generic error, and
 * status true reloads the profile and then confirms with a snackbar.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.view.View
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class FollowDeclineHandler(
    val model: UserProfileViewModel,
    val view: View
) : Function1<FollowResponse?, Unit> {
    override fun invoke(userDetails: FollowResponse?) {
        Timber.d("userDetails :${userDetails}")
        if (userDetails != null) {
            // Status false is dropped silently, with no refresh and no message.
            if (userDetails.status) {
                model.refreshData(view.context)
                Utils.snack(view, view.context.getString(R.string.follow_request_decline_message))
            }
        } else {
            Utils.somethingWentWrong(view.context)
        }
    }
}
