/*
 * Reloads the profile after a successful follow-service response and shows no message; a null
 * response shows a generic error, and status false does nothing.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.view.View
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class ProfileMoreOptionsRefreshHandler(
    val model: UserProfileViewModel,
    val view: View
) : Function1<FollowResponse?, Unit> {
    override fun invoke(userDetails: FollowResponse?) {
        // Every response, including null, is logged before branching.
        Timber.d("userDetails :${userDetails}")
        if (userDetails != null) {
            if (userDetails.status) {
                model.refreshData(view.context)
            }
        } else {
            Utils.somethingWentWrong(view.context)
        }
    }
}
