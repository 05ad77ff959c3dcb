/*
 * Passes a CountryResponse call's body to onResult, or null when the request fails.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userprofile.model.CountryResponse

class GetCountryListCallback(private val onResult: (CountryResponse?) -> Unit) : Callback<CountryResponse> {
    override fun onFailure(call: Call<CountryResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<CountryResponse>, response: Response<CountryResponse>) {
        // Also null for a non-2xx reply, as Retrofit only parses successful bodies.
        val result = response.body()
        onResult(result)
    }
}
