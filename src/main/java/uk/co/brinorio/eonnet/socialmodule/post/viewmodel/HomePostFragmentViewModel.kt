/*
 * Holds the home feed's post-type filter state on top of PostViewModel. Each toggle flips a
 * boolean LiveData for the UI, while setPostType also keeps selectedPostTypes, a list of enum
 * ordinals as strings, in step with the flags, then signals the change and whether any filter is
 * active.
 */
package uk.co.brinorio.eonnet.socialmodule.post.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import uk.co.brinorio.eonnet.helpers.PostTypes

class HomePostFragmentViewModel(application: Application) : PostViewModel(application) {
    private val applicationContext: Context = application.applicationContext
    var homePostTypeFilter = MutableLiveData<Boolean>()
    var homePostTypeText = MutableLiveData<Boolean>()
    var homePostTypeAudio = MutableLiveData<Boolean>()
    var homePostTypeVideo = MutableLiveData<Boolean>()
    var homePostTypeImage = MutableLiveData<Boolean>()
    var selectedPostTypes = mutableListOf<String>()
    var postTypeFilterChange = MutableLiveData<Boolean>()
    var storyclicked = MutableLiveData<Boolean>()

    /**
     * Seeding false lets the toggles below negate with !! without throwing; postTypeFilterChange
     * and storyclicked start unset.
     */
    init {
        homePostTypeFilter.value = false
        homePostTypeText.value = false
        homePostTypeAudio.value = false
        homePostTypeVideo.value = false
        homePostTypeImage.value = false
    }

    fun isFilterVisible() {
        homePostTypeFilter.value = homePostTypeFilter.value!!.not()
    }

    fun setPostType(postType: PostTypes) {

        when (postType) {
            PostTypes.TEXT -> {
                homePostTypeText.value = homePostTypeText.value!!.not()
            }
            PostTypes.AUDIO -> {
                homePostTypeAudio.value = homePostTypeAudio.value!!.not()
            }
            PostTypes.VIDEO -> {
                homePostTypeVideo.value = homePostTypeVideo.value!!.not()
            }
            PostTypes.IMAGE -> {
                homePostTypeImage.value = homePostTypeImage.value!!.not()
            }
            else -> {}
        }
        //Update selectedPostTypes
        if (selectedPostTypes.contains(postType.ordinal.toString())) {
            if (postType == PostTypes.IMAGE)
                selectedPostTypes.remove(PostTypes.GIF.ordinal.toString())
            selectedPostTypes.remove(postType.ordinal.toString())

        } else {
            if (postType == PostTypes.IMAGE)
                selectedPostTypes.add(PostTypes.GIF.ordinal.toString())
            selectedPostTypes.add(postType.ordinal.toString())
        }

        // postValue hands the value to the main thread later, so observers see it after this call
        // returns.
        postTypeFilterChange.postValue(true)

        isPostTypeFilterSelected.postValue(selectedPostTypes.isNotEmpty())
    }
}
