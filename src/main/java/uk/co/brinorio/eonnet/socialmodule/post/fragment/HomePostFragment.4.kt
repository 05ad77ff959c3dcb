package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.content.BroadcastReceiver
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentHomePostBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.HeaderType
import uk.co.brinorio.eonnet.socialmodule.post.adapter.AddPostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostCategoryAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.socialmodule.post.model.PostUpload
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.utils.Utils

class HomePostFragment : Fragment(), PostLayoutItemClickedListener, AddPostClickListener {
    companion object

    lateinit var fragmentHomePostBinding: FragmentHomePostBinding
    lateinit var homePostFragmentViewModel: HomePostFragmentViewModel
    /**
     * A single add-post header row is shown above the posts.
     */
    private var postHeaders: MutableList<PostUpload> = arrayListOf(PostUpload(HeaderType.ADD_POST, "", 0))

    private fun initPostCategoryFilter() {
        HomeActivity.activityHomeBinding.rvCategory.layoutManager =
            (requireActivity() as HomeActivity).turnLayoutManager

        HomeActivity.postCategoryAdapter =
            PostCategoryAdapter(
                requireContext(),
                (requireActivity() as HomeActivity).catlist,
                (requireActivity() as HomeActivity).selectedCategoryList,
                (requireActivity() as HomeActivity).pinCategoryList
            )
        HomeActivity.activityHomeBinding.rvCategory.adapter = HomeActivity.postCategoryAdapter

        (requireActivity() as HomeActivity).viewModel.categoryList.observe(viewLifecycleOwner) {
            (requireActivity() as HomeActivity).catlist = it.toMutableList()
            // The activity's list is replaced by a fresh copy, which getCategoryOrderedList then
            // reorders in place.
            HomeActivity.postCategoryAdapter =
                PostCategoryAdapter(
                    requireContext(),
                    getCategoryOrderedList((requireActivity() as HomeActivity).catlist),
                    (requireActivity() as HomeActivity).selectedCategoryList,
                    (requireActivity() as HomeActivity).pinCategoryList
                )
            HomeActivity.activityHomeBinding.rvCategory.adapter = HomeActivity.postCategoryAdapter
            HomeActivity.postCategoryAdapter.notifyDataSetChanged()
        }

        (requireActivity() as HomeActivity).viewModel.pinCategoryList.observe(viewLifecycleOwner) {
            (requireActivity() as HomeActivity).pinCategoryList = it.toMutableList()
            HomeActivity.postCategoryAdapter.notifyDataSetChanged()
        }

        HomeActivity.activityHomeBinding.btApplyFilter.setOnClickListener {

            (requireActivity() as HomeActivity).categoryTransParentViewClicked(HomeActivity.activityHomeBinding.categoryTransparentView)
            // Pinned categories come first, then selected ones. Their ids are joined with commas,
            // for example "3,7,12".
            val mixedSelection =
                (HomeActivity.postCategoryAdapter.tempPinList + HomeActivity.postCategoryAdapter.tempSelectedList)
            (requireActivity() as HomeActivity).selectedCategoryList = HomeActivity.postCategoryAdapter.tempSelectedList
            // Taken before the new pins are sent, so it holds the pins that were unchecked. It is
            // null while the pin LiveData has no value, and then no unpin call is made.
            var pinUncheckList =
                (requireActivity() as HomeActivity).viewModel.pinCategoryList.value?.minus(HomeActivity.postCategoryAdapter.tempPinList)
            (requireActivity() as HomeActivity).viewModel.updatePinCategory(true, HomeActivity.postCategoryAdapter.tempPinList)
            HomeActivity.postCategoryAdapter.catList =
                getCategoryOrderedList(HomeActivity.postCategoryAdapter.catList)
            // Without a connection a toast is shown and the filter is left unchanged.
            if (refreshPost()) {
                homePostFragmentViewModel.setCategoryFilter(mixedSelection.map { it.id }
                    .joinToString(","))
            }
            if (pinUncheckList != null) {
                (requireActivity() as HomeActivity).viewModel.updatePinCategory(false, pinUncheckList)
            }
            HomeActivity.postCategoryAdapter.notifyDataSetChanged()
        }

        HomeActivity.activityHomeBinding.btClearFilter.setOnClickListener {
            (requireActivity() as HomeActivity).categoryTransParentViewClicked(HomeActivity.activityHomeBinding.categoryTransparentView)
            (requireActivity() as HomeActivity).selectedCategoryList = HomeActivity.postCategoryAdapter.tempSelectedList
            (requireActivity() as HomeActivity).viewModel.updatePinCategory(false, HomeActivity.postCategoryAdapter.catPinList)
            HomeActivity.postCategoryAdapter.tempSelectedList.clear()
            HomeActivity.postCategoryAdapter.tempPinList.clear()
            HomeActivity.postCategoryAdapter.notifyDataSetChanged()
            if (refreshPost()) {
                homePostFragmentViewModel.setCategoryFilter("9")
            }
        }

    }

    private fun refreshPost(): Boolean {

        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            // The scroll is stopped and the old manager and adapter are detached before new ones
            // are set, so the replaced list keeps no running fling or stale views.
            fragmentHomePostBinding.rvWallPost.stopScroll()
            fragmentHomePostBinding.rvWallPost.apply {
                layoutManager = null
                adapter = null
                layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.VERTICAL, false
                )
                postAdapter = PostAdapter(requireContext(), this@HomePostFragment)
                // This must be called before the adapter is attached. RecyclerView rejects a
                // stable-id change once observers are registered.
                postAdapter.setHasStableIds(true)
                // The add-post header adapter comes first, so its row stays above the posts.
                adapter = ConcatAdapter(
                    AddPostAdapter(requireContext(), postHeaders, this@HomePostFragment),
                    postAdapter
                )
            }
            return true
        } else {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.noInternetConnection),
                Toast.LENGTH_SHORT
            ).show()

            return false
        }

    }

    /**
     * Moves each selected category to the front, then each pinned one, so pins end up before
     * selections and each group ends up reversed. For example, with catlist [C,A,B,P], selected
     * [A,B] and pinned [P], the result is [P,B,A,C]. The passed list is changed in place and also
     * returned. A category not already in catlist is still inserted.
     */
    private fun getCategoryOrderedList(catlist: MutableList<Category>): MutableList<Category> {
        for (selected in (requireActivity() as HomeActivity).selectedCategoryList) {
            catlist.remove(selected)
            catlist.add(0, selected)
        }
        for (selected in (requireActivity() as HomeActivity).pinCategoryList) {
            catlist.remove(selected)
            catlist.add(0, selected)
        }
        return catlist
    }

    private lateinit var postUploadNotifyListener: BroadcastReceiver

    override fun onDestroy() {
        super.onDestroy()
        // The binding may never have been set if no view was created.
        if (::fragmentHomePostBinding.isInitialized) {
            fragmentHomePostBinding.rvWallPost.releasePlayer()
        }
        Timber.tag("HomePostFragmentstate").d("ondestroy")
    }

    override fun onStop() {
        super.onStop()
        fragmentHomePostBinding.rvWallPost.pausePlayer()
        Timber.tag("HomePostFragmentstate").d("onStop")

    }

    override fun onPause() {
        super.onPause()
        fragmentHomePostBinding.rvWallPost.pausePlayer()
        // unregisterReceiver throws if the receiver is not currently registered, so each pause
        // needs a matching registration before it.
        requireContext().unregisterReceiver(postUploadNotifyListener)
        Timber.tag("HomePostFragmentstate").d("onPause")
    }
}
