/*
 * Builds a new FollowersDataSource each time Paging calls create and posts it to
 * followersDataSource, so observers can read the current source's loadState; postValue works from
 * any thread.
 */
package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.userprofile.model.User

class FollowersDataSourceFactory(val context: Context, val profileId: String)
    : DataSource.Factory<Int, User>() {

    val followersDataSource = MutableLiveData<FollowersDataSource>()

    override fun create(): DataSource<Int, User> {
        val source = FollowersDataSource(context, profileId)
        followersDataSource.postValue(source)
        return source
    }

}
