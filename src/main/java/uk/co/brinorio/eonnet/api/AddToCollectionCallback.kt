/*
 * Hands the add-to-collection reply to onResult: the deserialised body, or null if the call failed
 * or the server returned an error status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse

class AddToCollectionCallback(val onResult: (AddToCollectionResponse?) -> Unit) :
        Callback<AddToCollectionResponse> {

    override fun onFailure(call: Call<AddToCollectionResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<AddToCollectionResponse>, response: Response<AddToCollectionResponse>) {
        // Shadows the parameter name with the body.
        val response = response.body()
        onResult(response)
    }

}
