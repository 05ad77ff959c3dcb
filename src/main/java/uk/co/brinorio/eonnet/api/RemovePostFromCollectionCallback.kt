/*
 * Delivers the result of removing a post from one collection; the reply is parsed as
 * AddToCollectionResponse, and onResult receives its body, or null on a network failure or an
 * unsuccessful HTTP status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse

class RemovePostFromCollectionCallback(
    private val onResult: (AddToCollectionResponse?) -> Unit,
) : Callback<AddToCollectionResponse> {
    override fun onFailure(
        call: Call<AddToCollectionResponse>,
        t: Throwable,
    ) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<AddToCollectionResponse>,
        response: Response<AddToCollectionResponse>,
    ) {
        onResult(response.body())
    }
}
