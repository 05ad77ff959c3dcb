/*
 * Builds a new UserChatDataSource each time the Paging library asks for one, and posts it to
 * userLiveDataSource so observers can reach the current source and its userLoadState.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel

class UserChatDataSourceFactory(
    val userViewModel: UserViewModel,
    val context: Context
) :
    DataSource.Factory<Int, ChatUserDetails>() {
    val userLiveDataSource = MutableLiveData<UserChatDataSource>()

    override fun create(): DataSource<Int, ChatUserDetails> {

        val userDataSource = UserChatDataSource(userViewModel, context)

        userLiveDataSource.postValue(userDataSource)
        return userDataSource
    }

}
