/*
 * Turns a Retrofit insert-collection call into one nullable result: the parsed body on success, or
 * null when the call fails.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.socialmodule.post.model.InsertCollectionResponse

class InsertCollectionCallback(private val onResult: (InsertCollectionResponse?) -> Unit) : Callback<InsertCollectionResponse?> {
    override fun onFailure(call: Call<InsertCollectionResponse?>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<InsertCollectionResponse?>,
        response: Response<InsertCollectionResponse?>
    ) {
        // body() is also null for non-2xx replies, so null covers both HTTP errors and failed
        // calls.
        onResult(response.body())
    }

}
