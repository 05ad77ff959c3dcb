/*
 * Drives the list of accounts a profile follows. fetchFollowings wires a paged list of User to a
 * FollowingDataSourceFactory for one profile and mirrors the current source's postLoadState into
 * state. refreshData reloads the list by invalidating that source. unFollow confirms in a dialog,
 * calls the unfollow API and reloads on success. Because the factory, list and load state are
 * lateinit, fetchFollowings has to run before refreshData or before any read of them.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userprofile.db.FollowingDataSource
import uk.co.brinorio.eonnet.userprofile.db.FollowingDataSourceFactory
import uk.co.brinorio.eonnet.userprofile.model.User
import uk.co.brinorio.eonnet.userprofile.model.UserProfileRequestParam
import uk.co.brinorio.eonnet.utils.Utils

class FollowingViewModel(application: Application) : AndroidViewModel(application) {
    val service: RestApiService = RestApiService()
    lateinit var followingDataSourceFactory: FollowingDataSourceFactory
    lateinit var followingDataSource: LiveData<FollowingDataSource>
    lateinit var followingPagedList: LiveData<PagedList<User>>
    lateinit var loadState: LiveData<POST_LOAD_STATE>
    var context: Context? = application.applicationContext
    var state = MutableLiveData<POST_LOAD_STATE>()
    var isMyProfile = MutableLiveData(false)
    /**
     * One shared observer instance, so it can be detached from a replaced loadState and in
     * onCleared; it mirrors each value into state.
     */
    private val loadStateObserver = Observer<POST_LOAD_STATE> { state.value = it }

    /**
     * Calling again for another profile builds a new factory and a new followingPagedList, leaving
     * earlier observers on the old list.
     */
    fun fetchFollowings(context: Context, profileId: String) {
        followingDataSourceFactory = FollowingDataSourceFactory(context, profileId)
        followingDataSource =
                followingDataSourceFactory.followingDataSource
        val config: PagedList.Config =
                PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(FollowingDataSource.PAGE_SIZE).build()
        followingPagedList = LivePagedListBuilder(followingDataSourceFactory, config).build()

        // Detaching first keeps at most one forever-observer from this ViewModel on a load state;
        // otherwise each repeat call would add another writer to state.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        // When an invalidate swaps in a new FollowingDataSource, switchMap drops the old source's
        // postLoadState and follows the new one.
        loadState = Transformations.switchMap(followingDataSource) {
            it.postLoadState
        }
        loadState.observeForever(loadStateObserver)
    }

    /**
     * Throws if fetchFollowings has not run, since the factory is lateinit; a null current source
     * makes it a no-op. Otherwise invalidation makes the paged list rebuild from a new source.
     */
    fun refreshData() {
        val dataSource: FollowingDataSource? =
                followingDataSourceFactory.followingDataSource.value
        dataSource?.invalidate()
    }

    override fun onCleared() {
        // Guarded so that clearing before any fetch doesn't touch an uninitialized property.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        super.onCleared()
    }

    fun unFollow(context: Context, user: User) {
        val userProfileRequestParam = UserProfileRequestParam(
                Utils.getUserId(context),
                user.userId.toString(),
                Utils.getDeviceInfo(context)
        )
        val view = Utils.showImgDialog(
                context,
                R.drawable.ic_request,
                context.getString(R.string.are_you_sure),
                context.getString(R.string.unfollow_user_warning, user.fullName),
                context.getString(R.string.follow_request_success_message),
                context.getString(R.string.cancel)
        )
        val sendRequestDialog = AlertDialog.Builder(context)
                .setView(view)
                .show()
        sendRequestDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so the dialog closes only through its buttons.
        sendRequestDialog.setCancelable(false)
        view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            sendRequestDialog.dismiss()
        }
        view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
            // Sent on the confirm tap, after which the dialog closes at once. On reply, null shows
            // the generic error, status false does nothing beyond the log, and status true
            // triggers refreshData.
            service.unFollowUser(Utils.getToken(context), userProfileRequestParam) { userDetails ->
                Timber.d("userDetails :$userDetails")
                if (userDetails != null) {
                    if (userDetails.status) {
                        refreshData()
                    }
                } else {
                    Utils.somethingWentWrong(context)
                }
            }
            sendRequestDialog.dismiss()
        }
    }
}
