/*
 * Gives read-only access to the contact list used when adding participants, backed by the
 * AddParticipantContactListDao from the shared LocalDatabase. Both queries run synchronously on
 * the caller's thread and return whatever the DAO gives back.
 */
package uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository

import android.app.Application
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.AddParticipantContactListDao
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.db.LocalDatabase

class GroupContactsRepository(application: Application) {
    var application: Application = Application()
    var addParticipanrContactListDao: AddParticipantContactListDao

    init {
        addParticipanrContactListDao = LocalDatabase.getInstance(application).addParticipentContactListDao()
    }

    /**
     * The query is passed to the DAO unchanged.
     */
    fun searchDatabase(searchQuery : String) :  List<ChatUserDetails>? {
        return addParticipanrContactListDao.searchContacts(searchQuery)
    }

    fun getContactDb(): List<ChatUserDetails>? {
        return addParticipanrContactListDao.getContactDetails()
    }
}
