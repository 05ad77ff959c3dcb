/*
 * Reacts to the result of an unblock request by reloading the view model's data or showing a
 * generic error.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.view.View
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class UnBlockUserCallback(
    private val model: UserProfileViewModel,
    private val view: View
) : Function1<FollowResponse?, Unit> {

    override fun invoke(response: FollowResponse?) {
        Timber.d("userDetails :$response")
        // A null response shows the error, while a false status is only logged, with no refresh
        // and no message.
        if (response != null) {
            if (response.status) {
                model.refreshData(view.context)
            }
        } else
            Utils.somethingWentWrong(view.context)
    }
}
