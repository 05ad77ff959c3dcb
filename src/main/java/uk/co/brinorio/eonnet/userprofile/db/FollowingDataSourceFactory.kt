/*
 * Creates a new FollowingDataSource for the profile whenever Paging asks for one, and publishes it
 * through followingDataSource so callers can reach the current source and its postLoadState.
 */
package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.userprofile.model.User

class FollowingDataSourceFactory(val context: Context, val profileId: String) : DataSource.Factory<Int, User>() {

    val followingDataSource = MutableLiveData<FollowingDataSource>()

    override fun create(): DataSource<Int, User> {
        val followingDataSource =
            FollowingDataSource(
                context,
                profileId
            )

        // postValue, because Paging may call create off the main thread.
        this.followingDataSource.postValue(followingDataSource)

        return followingDataSource
    }
}
