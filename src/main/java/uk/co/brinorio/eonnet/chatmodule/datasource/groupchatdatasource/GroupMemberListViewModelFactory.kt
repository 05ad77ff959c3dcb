/*
 * Lets a ViewModelProvider build a GroupInfoDisplayViewModel from the application, user ID and
 * group ID passed in, since that view model takes arguments beyond the application.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource.groupchatdatasource

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.GroupInfoDisplayViewModel

class GroupMemberListViewModelFactory(private val application: Application,
                                      val userId: String,
                                      val groupId: Long) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Whatever class is requested, returns that view model through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return GroupInfoDisplayViewModel(
            application,
            userId,
            groupId
        ) as T

    }

}
