/*
 * Passes the result of removing a post from every collection to onResult, giving the parsed
 * RemoveFromAllCollectionResponse after a successful status and null either when the call fails or
 * when the server answers with an error code.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionResponse

class RemovePostFromAllCollectionCallback(
    private val onResult: (RemoveFromAllCollectionResponse?) -> Unit,
) : Callback<RemoveFromAllCollectionResponse> {
    override fun onFailure(
        call: Call<RemoveFromAllCollectionResponse>,
        t: Throwable,
    ) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<RemoveFromAllCollectionResponse>,
        response: Response<RemoveFromAllCollectionResponse>,
    ) {
        onResult(response.body())
    }
}
