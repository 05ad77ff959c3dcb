package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.arclayout.ArcLayout
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentHomePostBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.HeaderType
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.adapter.AddPostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.PostUpload
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.userprofile.view.adapters.ProfileFullPostsAdapter
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class HomePostFragment : Fragment(), PostLayoutItemClickedListener, AddPostClickListener {
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    private var audioFocusManager: AudioFocusManager? = null
    private var postLoadingFlag:Boolean = false
    lateinit var fragmentHomePostBinding: FragmentHomePostBinding
    lateinit var homePostFragmentViewModel: HomePostFragmentViewModel

    /**
     * The single header entry that AddPostAdapter renders as the first section of the list.
     */
    private var postHeaders = arrayListOf(PostUpload(HeaderType.ADD_POST, "", 0))
    private var landscapeOrientationObserver = MutableLiveData<Boolean>()
    private var isFirstLoad: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during setup is logged instead of crashing the screen, but the listeners
        // after the failing step are then never registered.
        try {
            Utils.hideKeyboard(requireActivity())
            audioFocusManager = AudioFocusManager(requireContext())
            fragmentHomePostBinding.fbPostCategoryFilter.setOnClickListener {
                onFilterButtonClick()
            }
            // Seeding false means observeForever delivers false at once, so normal system UI
            // visibility is applied when the view is created.
            landscapeOrientationObserver.value = false
            landscapeOrientationObserver.observeForever { isLandscape ->
                if (isLandscape) {
                    requireActivity().window.decorView.systemUiVisibility =
                        (// Set the content to appear under the system bars so that the
                                // content doesn't resize when the system bars hide and show.
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                // Hide the nav bar and status bar
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
                else {
                    requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                }
            }

            homePostFragmentViewModel.getPostTypeFilterChange().observeForever { hasFilterChanged ->
                if (hasFilterChanged) {
                    // The new filter is sent only when refreshPost() reports success.
                    val state = refreshPost()
                    if (state) {
                        if (homePostFragmentViewModel.selectedPostTypes.isEmpty()) {
                            // With no post types selected, a fixed filter value is sent instead of
                            // an empty joined string.
                            homePostFragmentViewModel.setPostTypeFilter("9")
                        }
                        else {
                            homePostFragmentViewModel.setPostTypeFilter(
                                homePostFragmentViewModel.selectedPostTypes.joinToString(
                                    ","
                                )
                            )
                        }
                    }
                }
            }
        }
        catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onFilterButtonClick() {
        // The filter flag is reset before the category panel is shown.
        homePostFragmentViewModel.homePostTypeFilter.value = false
        requireActivity().findViewById<ArcLayout>(R.id.arclCategory).visibility = View.VISIBLE
        requireActivity().findViewById<FrameLayout>(R.id.category_transparent_view).visibility = View.VISIBLE


        // Clears any horizontal offset left on the panel while the right-to-left animation plays.
        requireActivity().findViewById<ArcLayout>(R.id.arclCategory).animate().translationX(0f)
            .setDuration((700)).setListener(null);
        val rightToLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.righttoleft)
        requireActivity().findViewById<ArcLayout>(R.id.arclCategory).startAnimation(rightToLeftAnimation)
        HomeActivity.postCategoryAdapter.resetItems()
    }

    fun loadMorePost() {
        fragmentHomePostBinding.postLoader.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        val task = {
            fragmentHomePostBinding.postLoader.visibility = View.GONE
            postLoadingFlag = false
        }
        // The loader is hidden and postLoadingFlag cleared after 2000 ms, whatever the outcome of
        // the load.
        handler.postDelayed(task, 2000)
    }

    private fun initializePostRecyclerView(){
        fragmentHomePostBinding.rvWallPost.setLayoutManager(LinearLayoutManager(context))
        postAdapter = PostAdapter(requireContext(), this)
        // Stable ids must be set before the adapter is attached to the RecyclerView, which happens
        // at setAdapter below.
        postAdapter.setHasStableIds(true)

        initialPostAdapter = ProfileFullPostsAdapter(
            requireContext(),
            ArrayList(homePostFragmentViewModel.postRepository.getDbPosts().sortedByDescending { it.postId }),
            this
        )
        // Order sets positions: header at 0, cached posts next, then paged posts.
        val adapter = ConcatAdapter(
            AddPostAdapter(requireContext(), postHeaders, this),
            initialPostAdapter,
            postAdapter
        )

        fragmentHomePostBinding.rvWallPost.setAdapter(adapter)

        homePostFragmentViewModel.postsPagedList.observeForever { posts ->
            postAdapter.submitList(posts)
        }
        fragmentHomePostBinding.rvWallPost.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = fragmentHomePostBinding.rvWallPost.layoutManager as LinearLayoutManager
                val itemPosition = manager.findFirstCompletelyVisibleItemPosition()
                // Positions 0 and 1 are the header and the first post, so the scroll-to-top button
                // stays hidden near the top.
                if (itemPosition == 0 || itemPosition == 1) {
                    // Change visibility accordingly
                    invisibleMoveToTopFabDuringScroll()
                } else {

                    // Change visibility accordingly
                    visibleMoveToTopFabDuringScroll()
                }
            }
        })
        fragmentHomePostBinding.fbScrollUp.setOnClickListener {
            fragmentHomePostBinding.rvWallPost.scrollToPosition(0)
            invisibleMoveToTopFabDuringScroll()
        }
        homePostFragmentViewModel.postLoadState.observe(viewLifecycleOwner) { itx ->
            if(itx == POST_LOAD_STATE.LOADING || ((itx == POST_LOAD_STATE.LOAD_FAIL) && !homePostFragmentViewModel.isFirstLoad) || itx == POST_LOAD_STATE.LOADED){
                // Once paging is loading, loaded, or has failed after the first load, the cached
                // posts are dropped so the paged list alone is shown from the top.
                initialPostAdapter.getPostList().clear()
                initialPostAdapter.notifyDataSetChanged()
                fragmentHomePostBinding.rvWallPost.scrollToPosition(0)
                // playAudio(false) runs 200 ms later, after the clear and scroll above have been
                // posted.
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentHomePostBinding.rvWallPost.playAudio(false)
                }, 200)
            }
        }

    }

    companion object

}
