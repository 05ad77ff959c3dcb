/*
 * Reports a CityResponse call through onResult; transport failures and non-2xx replies both arrive
 * as null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userprofile.model.CityResponse

class GetCityListCallback(private val onResult: (CityResponse?) -> Unit) : Callback<CityResponse> {
    /**
     * The Throwable is discarded.
     */
    override fun onFailure(call: Call<CityResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<CityResponse>, response: Response<CityResponse>) {
        val result = response.body()
        onResult(result)
    }
}
