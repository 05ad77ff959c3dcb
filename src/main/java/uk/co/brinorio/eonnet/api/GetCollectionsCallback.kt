/*
 * Routes a CollectionResponse call's outcome to onResult, passing the parsed body or null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userprofile.model.CollectionResponse

class GetCollectionsCallback(private val onResult: (CollectionResponse?) -> Unit) : Callback<CollectionResponse> {
    override fun onFailure(call: Call<CollectionResponse>, t: Throwable) {
        // Failure reasons are dropped, so callers get null with no cause.
        onResult(null)
    }

    override fun onResponse(call: Call<CollectionResponse>, response: Response<CollectionResponse>) {
        val result = response.body()
        onResult(result)
    }
}
