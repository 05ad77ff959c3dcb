/*
 * Handles a collection edit result: a non-null response with status true closes the activity,
 * while a null or false-status response shows the generic error instead.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import uk.co.brinorio.eonnet.userprofile.model.CollectionEditResponse
import uk.co.brinorio.eonnet.utils.Utils

class EditCollectionCallback(private val activity: UserCollectionActivity) :
    (CollectionEditResponse?) -> Unit {
    override fun invoke(collectionEditResponse: CollectionEditResponse?) {
        if (collectionEditResponse != null && collectionEditResponse.status) {
            activity.finish()
        } else {
            Utils.somethingWentWrong(activity)
        }
    }
}
