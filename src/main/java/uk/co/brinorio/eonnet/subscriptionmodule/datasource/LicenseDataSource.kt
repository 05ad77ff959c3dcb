/*
 * Loads the user's licenses page by page for the Paging library. Each request carries the token,
 * user id, device info and a cursor. The cursor is lastIndex, the id of the last record received,
 * and each successful page overwrites it. hasMore, taken from the response, decides whether
 * loadAfter asks the server again. loadInitial must run first, because it seeds both fields and
 * hands back next key 1. Only loadInitial reports progress, through licenseLoadState.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.datasource

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.subscriptionmodule.model.License
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseListRequest
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseListResponse
import uk.co.brinorio.eonnet.utils.Utils

class LicenseDataSource(val context:Context) : PageKeyedDataSource<Int, License>() {
    /**
     * Starts at LOADING, and loadInitial moves it to LOADED, NODATA or LOAD_FAIL. Updates go
     * through postValue, which works from any thread.
     */
    var licenseLoadState: MutableLiveData<POST_LOAD_STATE> = MutableLiveData<POST_LOAD_STATE>(POST_LOAD_STATE.LOADING)
    /**
     * Cursor sent in every request. It is 0 for the first request, then the id of the last license
     * in the latest page; for example, a page ending with id 57 makes the next request send 57.
     */
    var lastIndex = 0L
    /**
     * Stays false until loadInitial reads the server's flag, and while it is false loadAfter makes
     * no request.
     */
    var hasMore = false

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, License>) {

        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getLicenseList(
                Utils.getToken(context),
                SubscriptionLicenseListRequest(
                    Utils.getUserIdLong(context),
                    lastIndex,
                    Utils.getDeviceInfo(context)
                )
            )
            .enqueue(object : Callback<SubscriptionLicenseListResponse> {
                override fun onFailure(
                    call: Call<SubscriptionLicenseListResponse>,
                    t: Throwable
                ) {
                    licenseLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Log.d("postList ", "load initial failure " + t)
                }

                override fun onResponse(
                    call: Call<SubscriptionLicenseListResponse>,
                    response: Response<SubscriptionLicenseListResponse>
                ) {
                    // A missing body counts as a failure here, so the later !! on the body cannot
                    // throw.
                    if (response.isSuccessful && response.body() != null) {
                        licenseLoadState.postValue(POST_LOAD_STATE.LOADING)
                        val responseBody = response.body()!!
                        // A false status flag in the body is treated as a failure even when the
                        // HTTP call succeeded.
                        if (!responseBody.status) {
                            licenseLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                            return
                        }
                        val licenseList = responseBody.data?.records

                        // Null data, null records and an empty list all end in NODATA, and the
                        // callback is not called.
                        if (licenseList.isNullOrEmpty()) {

                            licenseLoadState.postValue(POST_LOAD_STATE.NODATA)

                            return
                        } else {
                            lastIndex = licenseList[licenseList.size - 1].id
                            hasMore = responseBody.data!!.hasMore

                            responseBody.data!!.hasMore


                            licenseLoadState.postValue(POST_LOAD_STATE.LOADED)

                            // A null previous key tells the Paging library there is nothing before
                            // this page. The next key FIRST_PAGE + 1 = 1 becomes params.key in the
                            // first loadAfter.
                            callback.onResult(licenseList, null, FIRST_PAGE + 1)

                        }

                    } else {
                        licenseLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    }
                }
            })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, License>
    ) {
        // When the previous page reported no more records, this returns without calling the
        // callback.
        if (hasMore) {
            RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
                .getLicenseList(
                    Utils.getToken(context),
                    SubscriptionLicenseListRequest(
                        Utils.getUserIdLong(context),
                        lastIndex,
                        Utils.getDeviceInfo(context)
                    )
                ).enqueue(object : Callback<SubscriptionLicenseListResponse> {
                    override fun onResponse(
                        call: Call<SubscriptionLicenseListResponse>,
                        response: Response<SubscriptionLicenseListResponse>
                    ) {
                        if (response.isSuccessful) {
                            val responseBody = response.body()!!
                            val licenseList = responseBody.data?.records
                            // A false status or an empty list returns without calling the
                            // callback, so this request appends no page.
                            if (!responseBody.status) {
                                return
                            } else {
                                if (licenseList.isNullOrEmpty()) {
                                    return
                                } else {
                                    lastIndex = licenseList[licenseList.size - 1].id
                                    hasMore = responseBody.data!!.hasMore
                                    // While the server reports more, the next key is the current
                                    // key plus one, so key 1 gives 2; a null key stops further
                                    // loadAfter calls.
                                    val key =
                                        if (responseBody.data!!.hasMore) params.key + 1 else null
                                    callback.onResult(licenseList, key)
                                }

                            }

                        }
                    }
                    override fun onFailure(
                        call: Call<SubscriptionLicenseListResponse>,
                        t: Throwable
                    ) {

                    }
                })
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, License>
    ) {

        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getLicenseList(Utils.getToken(context), SubscriptionLicenseListRequest(Utils.getUserIdLong(context), lastIndex, Utils.getDeviceInfo(context)))
            .enqueue(object : Callback<SubscriptionLicenseListResponse> {
                override fun onResponse(call: Call<SubscriptionLicenseListResponse>, response: Response<SubscriptionLicenseListResponse>) {

                    if (response.isSuccessful) {
                        val responseBody = response.body()!!
                        val licenseList = responseBody.data?.records

                        if (licenseList.isNullOrEmpty()) {
                            return
                        } else {

                            // The previous key steps down by one and never goes below FIRST_PAGE,
                            // so key 3 gives 2 and key 1 gives 0.
                            val key = if (params.key > 1) params.key - 1 else FIRST_PAGE
                            lastIndex = licenseList[licenseList.size - 1].id

                            callback.onResult(licenseList, key)

                        }

                    }
                }

                override fun onFailure(call: Call<SubscriptionLicenseListResponse>, t: Throwable) {

                }
            })
    }

    companion object{
        /**
         * FIRST_PAGE is the base page key, and loadInitial returns FIRST_PAGE + 1 as the next key.
         */
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
    }

}
