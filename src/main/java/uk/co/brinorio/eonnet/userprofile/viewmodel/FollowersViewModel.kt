/*
 * Backs a followers list screen. fetchFollowers builds a paged list of User from a data source
 * factory for one profile and copies the current data source's load state into state. refreshData
 * invalidates that source so the list reloads. removeFollower asks for confirmation, calls the
 * remove-follower API and refreshes on success. The factory, paged list and load state are
 * lateinit, so fetchFollowers must run before refreshData or before any of them is read.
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
import uk.co.brinorio.eonnet.userprofile.db.FollowersDataSource
import uk.co.brinorio.eonnet.userprofile.db.FollowersDataSourceFactory
import uk.co.brinorio.eonnet.userprofile.model.User
import uk.co.brinorio.eonnet.userprofile.model.UserProfileRequestParam
import uk.co.brinorio.eonnet.utils.Utils

class FollowersViewModel(application: Application) : AndroidViewModel(application) {
    val service: RestApiService = RestApiService()
    lateinit var followersDataSourceFactory: FollowersDataSourceFactory
    lateinit var followersDataSource: LiveData<FollowersDataSource>
    lateinit var followersPagedList: LiveData<PagedList<User>>
    lateinit var loadState: LiveData<POST_LOAD_STATE>
    var context: Context? = application.applicationContext
    var followersList = MutableLiveData<List<User>>()
    var isMyProfile = MutableLiveData(false)
    var state = MutableLiveData<POST_LOAD_STATE>()
    /**
     * A single observer instance, so the same one can be detached from an old loadState before a
     * new one is observed, and again in onCleared; it copies each load state into state.
     */
    private val loadStateObserver = Observer<POST_LOAD_STATE> { state.value = it }

    /**
     * Each call replaces the factory, the paged list and the load state, so observers of an
     * earlier followersPagedList keep the old list and must read the property again.
     */
    fun fetchFollowers(context: Context, profileId: String) {
        followersDataSourceFactory = FollowersDataSourceFactory(context, profileId)
        followersDataSource =
                followersDataSourceFactory.followersDataSource
        // With placeholders off, the list holds only loaded items and grows by pages of
        // FollowersDataSource.PAGE_SIZE.
        val config: PagedList.Config =
                PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(FollowersDataSource.PAGE_SIZE).build()
        followersPagedList = LivePagedListBuilder(followersDataSourceFactory, config).build()

        // observeForever has no lifecycle owner, so the previous subscription is dropped here;
        // without this, a repeat call would leave two observers writing into state.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        // switchMap follows whichever data source the factory currently publishes, so after an
        // invalidate the new source's load state replaces the old one's.
        loadState = Transformations.switchMap(followersDataSource) {
            it.loadState
        }
        loadState.observeForever(loadStateObserver)
    }

    override fun onCleared() {
        // The isInitialized check covers a ViewModel that is cleared before fetchFollowers ever
        // ran.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        super.onCleared()
    }

    /**
     * Invalidating the current source makes the LivePagedListBuilder list ask the factory for a
     * fresh source and emit a new PagedList; if no source has been published yet, the value is
     * null and nothing happens.
     */
    fun refreshData() {
        val dataSource: FollowersDataSource? =
                followersDataSourceFactory.followersDataSource.value
        dataSource?.invalidate()
    }

    /**
     * The request parameters are captured before the dialog opens, so the ids are those at call
     * time.
     */
    fun removeFollower(context: Context, user: User) {
        val userProfileRequestParam = UserProfileRequestParam(
                Utils.getUserId(context),
                user.userId.toString(),
                Utils.getDeviceInfo(context)
        )
        val view = Utils.showImgDialog(
                context,
                R.drawable.ic_request,
                context.getString(R.string.are_you_sure),
                context.getString(R.string.remove_user_warning, user.fullName),
                context.getString(R.string.remove),
                context.getString(R.string.cancel)
        )
        val sendRequestDialog = AlertDialog.Builder(context)
                .setView(view)
                .show()
        sendRequestDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel turned off, back presses and outside taps don't close the dialog; only the
        // two buttons do.
        sendRequestDialog.setCancelable(false)
        view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            sendRequestDialog.dismiss()
        }
        // The dialog is dismissed right after the request is sent, without waiting for the
        // callback. A null response shows the generic error, status false is only logged, and
        // status true reloads the list.
        view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
            service.removeFollower(Utils.getToken(context), userProfileRequestParam) { userDetails ->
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
