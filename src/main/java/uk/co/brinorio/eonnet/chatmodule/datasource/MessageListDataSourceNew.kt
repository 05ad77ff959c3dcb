/*
 * Serves a user's chat messages from the local database through Paging 3 as a single page. Each
 * load reads the whole conversation between the signed-in user from Utils.getUserId and userId
 * through the repository's messageDao, whatever the key.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.repository.MessageRepository
import uk.co.brinorio.eonnet.utils.Utils

class MessageListDataSourceNew(val context: Context,val userId:Long,val repository: MessageRepository) :
      PagingSource<Int, MessageDetails>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageDetails> {
        return try {
            // The first load has a null key, which is treated as page 1.
            val page = params.key ?: 1

            var data = repository.messageDao.getUserChatMessageList(
                Utils.getUserId(context).toLong(),
                userId
            )
            LoadResult.Page(
                data = data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = null
            )
        } catch (e: Exception) {
            // Any exception from the DAO call is returned as LoadResult.Error, not thrown to the
            // pager.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MessageDetails>): Int? {
        // Returning null makes each refresh start with a null key, which load treats as page 1.
        return null
    }

}
