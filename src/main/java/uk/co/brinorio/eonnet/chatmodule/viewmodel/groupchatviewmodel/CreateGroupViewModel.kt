/*
 * Gives the group-creation screen the group contact list, loaded once when the view model is
 * built, and a search over the same repository; both turn a null repository result into an empty
 * list.
 */
package uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository.GroupContactsRepository

class CreateGroupViewModel(application: Application) : AndroidViewModel(application) {
    val groupContactRepository = GroupContactsRepository(application)
    val groupContactDb: List<ChatUserDetails> = groupContactRepository.getContactDb().orEmpty()

    /*
      Queries for the database with the given query string
    */
    fun searchDatabase(searchQuery: String): List<ChatUserDetails> {
        return groupContactRepository.searchDatabase(searchQuery).orEmpty()
    }

}
