/*
 * Pages the chat user list from the server for the Paging library, keyed by page number, while
 * each request is positioned by the lastIndex of the last record received. Each load builds a
 * request body, enqueues a Retrofit call and, on success, passes the records to the paging
 * callback and stores them through UserRepository. lastindex and hasMore carry over between loads,
 * so loadBefore and loadAfter rely on loadInitial or an earlier page having set lastindex. The
 * initial load reports progress through userLoadState and falls back to the repository's stored
 * users when the request fails.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserResponse
import uk.co.brinorio.eonnet.chatmodule.model.UserChatRequestBodyParam
import uk.co.brinorio.eonnet.chatmodule.repository.UserRepository
import uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel
import uk.co.brinorio.eonnet.helpers.USER_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class UserChatDataSource constructor(val userViewModel: UserViewModel, val context: Context) :
    PageKeyedDataSource<Int, ChatUserDetails>() {

    companion object {
        const val PAGE_SIZE = 10  //users on one page
        const val FIRST_PAGE = 1
    }

    /**
     * Cursor sent as lastIndex by loadBefore and loadAfter. It is set from the last record of each
     * successful page, or from the stored list after a failed initial load.
     */
    var lastindex: Long = 0

    /**
     * Holds the server's hasMore from the latest initial or later page; the next key is chosen
     * from the response directly, not from this field.
     */
    var hasMore: Boolean = true

    val userRepository: UserRepository = UserRepository(application = userViewModel.getApplication())

    /**
     * Set with postValue, which may be called from any thread.
     */
    val userLoadState = MutableLiveData<USER_LOAD_STATE>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ChatUserDetails>
    ) {
        // The first page requests from lastIndex 0 with an empty keyword, so it ignores any cursor
        // already held in lastindex.
        val param = UserChatRequestBodyParam(
            userId = Utils.getUserId(context),
            keyword = "",
            lastIndex = 0,
            deviceInfo = Utils.getDeviceInfo(context)
        )
        val chatUserDetails =
            RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
                .getChatUserDetails(Utils.getToken(context), param)

        // Observers see LOADING, then exactly one of LOADED, NODATA or LOAD_FAIL. On failure with
        // an empty cache, NODATA follows LOAD_FAIL. A later page that fails posts LOAD_FAIL.
        userLoadState.postValue(USER_LOAD_STATE.LOADING)

        chatUserDetails.enqueue(object : Callback<ChatUserResponse> {
            override fun onResponse(
                call: Call<ChatUserResponse>, response: Response<ChatUserResponse>
            ) {
                if (response.isSuccessful) {
                    // A successful response with no body throws here.
                    val response = response.body()!!

                    val users = response.data.records

                    // An empty first page still ends the initial load, with an empty list.
                    if (users.isNullOrEmpty()) {
                        userLoadState.postValue(USER_LOAD_STATE.NODATA)
                        callback.onResult(emptyList(), null, null)
                        return
                    }
                    userLoadState.postValue(USER_LOAD_STATE.LOADED)
                    Timber.d("userList load initial ${users.size} \n$users")
                    // Example: if the records end with lastIndex 57, the next loadAfter request
                    // starts from 57.
                    lastindex = users[users.size - 1].lastIndex
                    hasMore = response.data.hasMore
                    // Keys count from FIRST_PAGE, so the next key is 2 while the server reports
                    // more. A null key stops loadAfter from being called.
                    val nextPage: Int? = if (response.data.hasMore) FIRST_PAGE + 1 else null
                    callback.onResult(users, null, nextPage)
                    userRepository.insert(users)
                } else onFailure(call, Throwable("HTTP ${response.code()}"))
            }

            override fun onFailure(call: Call<ChatUserResponse>, t: Throwable) {
                userLoadState.postValue(USER_LOAD_STATE.LOAD_FAIL)
                val listDB = userViewModel.userRepository.getDbUser()
                if (listDB.isNullOrEmpty()){
                    userLoadState.postValue(USER_LOAD_STATE.NODATA)
                    callback.onResult(emptyList(), null, null)
                }
                else {
                    // A non-empty stored list stands in for page 1 and always offers key 2 as the
                    // next page, because the server's hasMore is unknown here.
                    lastindex = listDB[listDB.size - 1].lastIndex
                    callback.onResult(listDB, null, FIRST_PAGE + 1)
                }
            }
        })


    }

    /**
     * Sends the same request as loadAfter with the current lastindex, so the records depend on the
     * cursor rather than on params.key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ChatUserDetails>) {
        val param = UserChatRequestBodyParam(
            userId = Utils.getUserId(context),
            keyword = "",
            lastIndex = lastindex,
            deviceInfo = Utils.getDeviceInfo(context)
        )
        val chatUserDetails =
            RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
                .getChatUserDetails(Utils.getToken(context), param)

        chatUserDetails.enqueue(object : Callback<ChatUserResponse> {
            override fun onResponse(
                call: Call<ChatUserResponse>, response: Response<ChatUserResponse>
            ) {
                if (response.isSuccessful) {
                    val response = response.body()!!

                    val users = response.data.records

                    if (users.isEmpty())
                        return
                    // Previous key is one less than the current one, e.g. key 3 gives 2, and key 1
                    // gives 0.
                    val key = if (params.key > 1) params.key - 1 else 0
                    lastindex = users[users.size - 1].lastIndex
                    Timber.d("userList load before ${users.size} \n$users")
                    callback.onResult(users, key)
                    userRepository.insert(users)
                }
            }

            override fun onFailure(call: Call<ChatUserResponse>, t: Throwable) {

            }
        })


    }

    /**
     * Each page moves lastindex forward and raises the key by one while hasMore is true, e.g. key
     * 2 gives 3. An empty page returns before the callback is called.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ChatUserDetails>) {
        val param = UserChatRequestBodyParam(
            userId = Utils.getUserId(context),
            keyword = "",
            lastIndex = lastindex,
            deviceInfo = Utils.getDeviceInfo(context)
        )
        val chatUserDetails =
            RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
                .getChatUserDetails(Utils.getToken(context), param)

        chatUserDetails.enqueue(object : Callback<ChatUserResponse> {
            override fun onResponse(
                call: Call<ChatUserResponse>, response: Response<ChatUserResponse>
            ) {
                if (response.isSuccessful) {
                    val response = response.body()!!

                    val users = response.data.records

                    if (users.isNullOrEmpty())
                        return
                    lastindex = users[users.size - 1].lastIndex
                    hasMore = response.data.hasMore
                    val nextPage: Int? = if (response.data.hasMore) params.key + 1 else null
                    callback.onResult(users, nextPage)
                    userRepository.insert(users)
                }
            }

            override fun onFailure(call: Call<ChatUserResponse>, t: Throwable) {
                userLoadState.postValue(USER_LOAD_STATE.LOAD_FAIL)
            }
        })


    }

}
