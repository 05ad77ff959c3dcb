/*
 * Sends a CategoryResponse call's body, or null on failure, to onResult, logging both the failure
 * cause and the received body.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.socialmodule.post.model.CategoryResponse

class GetCategoryListCallback(private val onResult: (CategoryResponse?) -> Unit) : Callback<CategoryResponse> {
    override fun onFailure(call: Call<CategoryResponse>, t: Throwable) {
        // The Throwable is only logged; onResult gets null without it.
        Timber.d("CategoryResponse :failure " + t)
        onResult(null)
    }

    override fun onResponse(call: Call<CategoryResponse>, response: Response<CategoryResponse>) {
        val result = response.body()
        Timber.d("CategoryResponse :"+result)
        onResult(result)
    }
}
