/*
 * Takes the FollowResponse of a contact accept; when status is true the view model refreshes with
 * the view's context and a snackbar shows the accepted message, while null gives the generic
 * error.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.view.View
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class ContactUserAcceptHandler2(
    private val model: UserProfileViewModel,
    private val view: View
): (FollowResponse?) -> Unit {
    override fun invoke(response: FollowResponse?) {
        Timber.d("userDetails :$response")
        // A non-null response with status false is ignored: the if yields Unit, which is non-null,
        // so the error path is skipped.
        response?.let {
            if (it.status) {
                model.refreshData(view.context)
                view.context.getString(R.string.contact_request_accepted_message).let { message ->
                    Utils.snack(view, message)
                }
            }
        } ?: Utils.somethingWentWrong(view.context)
    }
}
