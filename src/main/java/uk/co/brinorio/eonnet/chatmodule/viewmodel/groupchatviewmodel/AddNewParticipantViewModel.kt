/*
 * Backs the add-participant screen: on creation it loads the group contact list from
 * GroupContactsRepository, and addNewParticipant sends the add-member request with the caller's
 * token through RestApiService, passing the response, which may be null, to the caller's callback.
 */
package uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupAddMemberRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupAddMemberResponse
import uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository.GroupContactsRepository
import uk.co.brinorio.eonnet.utils.Utils

class AddNewParticipantViewModel(application: Application) :
    AndroidViewModel(application) {

    val groupContactRepository = GroupContactsRepository(application)
    /**
     * Read once when the view model is built; a null result from the repository becomes an empty
     * list.
     */
    val groupContactDb: List<ChatUserDetails> = groupContactRepository.getContactDb().orEmpty()

    fun addNewParticipant(
        context: Context,
        chatGroupAddMemberRequestParam: ChatGroupAddMemberRequestParam,
        onResult: (ChatGroupAddMemberResponse?) -> Unit
    ) {
        RestApiService().chatGroupAddNewMember(
            Utils.getToken(context),
            chatGroupAddMemberRequestParam
        ) { chatGroupAddMemberResponse -> onResult(chatGroupAddMemberResponse) }
    }

}
