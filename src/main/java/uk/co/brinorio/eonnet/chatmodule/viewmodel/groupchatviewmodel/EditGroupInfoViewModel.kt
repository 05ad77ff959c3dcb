/*
 * Sends a group-info edit request through RestApiService with the token Utils.getToken reads from
 * the given context, and passes the response, which may be null, to onResult.
 */
package uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoEditRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoEditResponse
import uk.co.brinorio.eonnet.utils.Utils

class EditGroupInfoViewModel(application: Application) : AndroidViewModel(application) {

      fun editGroupInfo(
        context: Context,
        chatGroupInfoEditRequestParam: ChatGroupInfoEditRequestParam,
        onResult: (ChatGroupInfoEditResponse?) -> Unit
    ) {
        // A new RestApiService is built on every call, so the view model keeps no state between
        // edits.
        RestApiService().chatGroupInfoEdit(
            Utils.getToken(context),
            chatGroupInfoEditRequestParam
        ) { chatGroupInfoEditResponse -> onResult(chatGroupInfoEditResponse) }
    }

}
