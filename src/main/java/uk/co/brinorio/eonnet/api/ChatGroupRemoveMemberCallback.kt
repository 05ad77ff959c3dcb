/*
 * Adapts a Retrofit member-removal call to one nullable result. onResponse passes the parsed body
 * to onResult, and onFailure passes null, so the caller gets one value per request.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberRemoveResponse

/**
 * callback class for responding to the Retrofit
 * Call from the data source
 */
class ChatGroupRemoveMemberCallback(private val onResult: (ChatGroupMemberRemoveResponse?) -> Unit) :
    Callback<ChatGroupMemberRemoveResponse> {

    override fun onResponse(
        call: Call<ChatGroupMemberRemoveResponse>,
        response: Response<ChatGroupMemberRemoveResponse>
    ) {
        // body() is null for a non-2xx reply, so HTTP errors also reach onResult as null.
        onResult(response.body())
        Timber.d("chatGroupMemberRemove" + response)
    }

    override fun onFailure(call: Call<ChatGroupMemberRemoveResponse>, t: Throwable) {

        onResult(null)
    }
}
