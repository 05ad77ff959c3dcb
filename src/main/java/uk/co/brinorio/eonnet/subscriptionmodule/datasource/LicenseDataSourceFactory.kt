/*
 * Builds a fresh LicenseDataSource each time the Paging library calls create(), such as after
 * invalidation. It publishes that source through liveLicenseDataSource, so observers can reach the
 * current source's licenseLoadState.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.subscriptionmodule.model.License

class LicenseDataSourceFactory(val context: Context) : DataSource.Factory<Int, License>() {


    var liveLicenseDataSource: MutableLiveData<LicenseDataSource> = MutableLiveData()


    override fun create(): DataSource<Int, License> {
        val licenseDataSource = LicenseDataSource(context)
        liveLicenseDataSource.postValue(licenseDataSource)
        return licenseDataSource

    }


}
