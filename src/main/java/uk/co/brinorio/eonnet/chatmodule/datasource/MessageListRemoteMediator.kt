/*
 * Acts as a RemoteMediator for messages that fetches nothing. load reports success for every load
 * type and marks the end of pagination only for prepends. Any exception is logged with Timber and
 * returned as MediatorResult.Error.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.repository.MessageRepository

@OptIn(ExperimentalPagingApi::class)
class MessageListRemoteMediator(
    private val repository: MessageRepository
): RemoteMediator<Int,MessageDetails>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MessageDetails>
    ): MediatorResult {
        return runCatching {
                // PREPEND gives endOfPaginationReached true; REFRESH and APPEND give false.
                loadType == LoadType.PREPEND
        }.fold(
            onSuccess = { isEndReached -> MediatorResult.Success(endOfPaginationReached = isEndReached) },
            onFailure = {
                Timber.e(it)
                MediatorResult.Error(it)
            }
        )
    }

}
