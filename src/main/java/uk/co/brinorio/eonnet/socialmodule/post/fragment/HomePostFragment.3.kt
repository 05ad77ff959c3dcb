package uk.co.brinorio.eonnet.socialmodule.post.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentHomePostBinding
import uk.co.brinorio.eonnet.socialmodule.post.adapter.StoryAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.story.adapters.StoriesAdapter
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryData
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.StoryViewModel
import uk.co.brinorio.eonnet.utils.SharedPreference

class HomePostFragment : Fragment(), PostLayoutItemClickedListener,
    AddPostClickListener {

    //<editor-fold desc="Declaration">
    companion object

    lateinit var fragmentHomePostBinding: FragmentHomePostBinding
    private lateinit var selfUserStoriesAdapter: StoryAdapter
    private lateinit var otherUserStoriesAdapter: StoriesAdapter
    private lateinit var storyAdapter: ConcatAdapter
    private lateinit var storyViewModel: StoryViewModel
    //</editor-fold>

    //<editor-fold desc="Initialize story RecyclerView and observe story lists">
    private fun initializeStoryRecyclerView() {
        fragmentHomePostBinding.rvStory.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        selfUserStoriesAdapter = StoryAdapter(requireContext(), this, true)
        otherUserStoriesAdapter = StoriesAdapter(requireContext(), this, false)
        // Self adapter comes first, so the add and view story cards always sit ahead of other
        // users' stories in the horizontal row.
        storyAdapter = ConcatAdapter(
            selfUserStoriesAdapter,
            otherUserStoriesAdapter
        )
        fragmentHomePostBinding.rvStory.adapter = storyAdapter
        storyViewModel.getStoryPagedList().observeForever {
            // Other users' stories come paged from the view model and fill the second half of the
            // concatenated list.
            otherUserStoriesAdapter.submitList(it)
        }

        //<editor-fold desc="For Self Stories">
        //<editor-fold desc="Add Story Card">
        val sun = StoryUserNew(
            SharedPreference.getStringSharedPref(
                requireContext(),
                "User_Login_Info",
                "LoggedInUserId"
            ).toLong(),
            requireContext().getString(R.string.add_story),
            StoryAdapter.STORY_ADD_CARD,
            "",
            SharedPreference.getStringSharedPref(
                requireContext(),
                "User_Login_Info",
                "loggedInUserName"
            ),
            null,
            0
        )
        // The add story card is always at index 0, so the view story card, when present, can only
        // be at index 1.
        selfUserStoriesAdapter.getStoryList().add(0, sun)
        selfUserStoriesAdapter.notifyDataSetChanged()
        //</editor-fold>

        //<editor-fold desc="Observe the user's own stories.">
        //if present, add view story card with the received data.
        storyViewModel.getUserStory().observeForever {
            if (it != null) {
                val getStory = arrayListOf<StoryData>()
                // Throws if the user story arrives without userStoryData, even though the wrapper
                // itself is non-null.
                it.userStoryData!!.forEach {
                    // Every copied story gets noOfImages set to 1, whatever the source holds.
                    getStory.add(
                        StoryData(
                            storyId = it.storyId,
                            type = it.type,
                            caption = it.caption,
                            background = it.background,
                            duration = it.duration,
                            url = it.url,
                            thumbnail = it.thumbnail,
                            createdOn = it.createdOn,
                            fontId = it.fontId,
                            noOfImages = 1,
                            fontSize = it.fontSize,
                            seenCount = it.seenCount
                        )
                    )
                }
                // The view card's title comes from resources and is not taken from the server
                // data.
                val sun = StoryUserNew(
                    it.userId,
                    requireContext().getString(R.string.view_story),
                    StoryAdapter.STORY_VIEW_CARD,
                    it.avatar,
                    it.fullName,
                    getStory,
                    0
                )

                //update View Story Card in list.
                if (selfUserStoriesAdapter.getStoryList().size > 1) {
                    //removing updated card and add last
                    selfUserStoriesAdapter.getStoryList().removeAt(1)
                }
                // After the removal above the list holds only the add card, so adding at size puts
                // the new view card at index 1. For example, size 2 drops to 1, and the card goes
                // in at index 1.
                selfUserStoriesAdapter.getStoryList()
                    .add(selfUserStoriesAdapter.getStoryList().size, sun)
                selfUserStoriesAdapter.notifyDataSetChanged()
            } else {
                //no self story. remove view story card from list.
                if (selfUserStoriesAdapter.getStoryList().size > 1) {
                    // This leaves just the add story card at index 0.
                    selfUserStoriesAdapter.getStoryList().removeAt(1)
                    selfUserStoriesAdapter.notifyDataSetChanged()
                }
            }
        }
        //</editor-fold>
        //</editor-fold>

        //<editor-fold desc="Post all stories to allStoriesList">
        storyViewModel.getAllStories()
            .observeForever {
                Timber.d("StoryListLiveData $it")
                // postValue hands the value to the main thread. If several values arrive before
                // delivery, only the latest is dispatched.
                storyViewModel.allStoriesList.postValue(it)
            }
        //</editor-fold>
    }
    //</editor-fold>

}
