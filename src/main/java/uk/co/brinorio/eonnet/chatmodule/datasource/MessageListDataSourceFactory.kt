/*
 * Creates a new MessageListDataSource each time the paging library asks for one, passing on the
 * view model, context and profile id. Each new source is also posted to messageListLiveDataSource,
 * so observers can reach the current source, for example its messageLoadState.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel

class MessageListDataSourceFactory(val chatViewModel: ChatViewModel, val context: Context,val profileId:Long?) :
    DataSource.Factory<Int, MessageDetails>() {

    val messageListLiveDataSource: MutableLiveData<MessageListDataSource> = MutableLiveData()
    
    override fun create(): DataSource<Int, MessageDetails> {
        val messageListDataSource = MessageListDataSource(chatViewModel,context,profileId)
        messageListLiveDataSource.postValue(messageListDataSource)
        return messageListDataSource
    }
}
