/*
 * Shows the full paged results for one search category. onCreate reads the category id and keyword
 * from the launching intent and starts the view model's data source. For a known category it sets
 * the heading and attaches a SearchFullListAdapter that receives each paged list the view model
 * publishes. Any exception during setup goes to ExceptionLoggerViewModel instead of propagating.
 * The post interaction callbacks it implements are all empty.
 */
package uk.co.brinorio.eonnet.searchmodule.view.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivitySearchFullListBinding
import uk.co.brinorio.eonnet.helpers.GlobalSearchItem
import uk.co.brinorio.eonnet.searchmodule.view.adapters.SearchFullListAdapter
import uk.co.brinorio.eonnet.searchmodule.view.fragments.SearchFragment
import uk.co.brinorio.eonnet.searchmodule.viewmodel.SearchListViewModel
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class SearchFullListActivity : AppCompatActivity(), PostLayoutItemClickedListener {
    /**
     * Both are assigned inside onCreate's try block, so they stay uninitialized if setup fails
     * before their assignment.
     */
    lateinit var binding: ActivitySearchFullListBinding
    lateinit var viewModel: SearchListViewModel

    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The logger is created before the try block so the catch can always use it.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_search_full_list)

            val application = requireNotNull(this).application
            val viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(
                application
            )
            viewModel = ViewModelProvider(this, viewModelFactory).get(
                SearchListViewModel::class.java
            )

            // A missing filter id defaults to 1. A missing keyword becomes an empty string.
            val filterId = intent.getIntExtra(
                SearchFragment.SEARCH_FILTER_ID,
                1
            )
            val searchKeyword = intent.getStringExtra(SearchFragment.SEARCH_KEYWORD) ?: ""
            // The data source is set up before any observer is attached to searchDataPagingList.
            viewModel.initializeSearchDataSource(this, searchKeyword, filterId)
            // The branches match the id against GlobalSearchItem ordinals and differ only in the
            // heading string. For any other id the heading and list stay unset, but the back
            // button still works.
            if (filterId == GlobalSearchItem.USER.ordinal) {
                binding.searchFullListTopBar.txtHeading.text = getString(R.string.search_user_title)
                val listAdapter = SearchFullListAdapter(this, filterId)

                // setHasStableIds must be called before the adapter is attached.
                // RecyclerView.Adapter throws IllegalStateException if it is changed while
                // observers are registered.
                listAdapter.setHasStableIds(true)
                binding.rvSearchFullList.layoutManager = LinearLayoutManager(this)
                binding.rvSearchFullList.adapter = listAdapter
                // observe(this) ties delivery to the activity lifecycle. Each newly published
                // paged list replaces the adapter's current one.
                viewModel.searchDataPagingList.observe(this) {
                    listAdapter.submitList(it)
                }

            } else if (filterId == GlobalSearchItem.FOLLOWERSLIST.ordinal) {
                binding.searchFullListTopBar.txtHeading.text =
                    getString(R.string.search_follower_title)
                val listAdapter = SearchFullListAdapter(this, filterId)

                listAdapter.setHasStableIds(true)
                binding.rvSearchFullList.layoutManager = LinearLayoutManager(this)
                binding.rvSearchFullList.adapter = listAdapter
                viewModel.searchDataPagingList.observe(this) {
                    listAdapter.submitList(it)
                }

            } else if (filterId == GlobalSearchItem.FOLLOWINGLIST.ordinal) {
                binding.searchFullListTopBar.txtHeading.text =
                    getString(R.string.search_following_title)
                val listAdapter = SearchFullListAdapter(this, filterId)

                listAdapter.setHasStableIds(true)
                binding.rvSearchFullList.layoutManager = LinearLayoutManager(this)
                binding.rvSearchFullList.adapter = listAdapter
                viewModel.searchDataPagingList.observe(this) {
                    listAdapter.submitList(it)
                }

            } else if (filterId == GlobalSearchItem.CHANNELLIST.ordinal) {
                binding.searchFullListTopBar.txtHeading.text =
                    getString(R.string.search_channel_title)
                val listAdapter = SearchFullListAdapter(this, filterId)

                listAdapter.setHasStableIds(true)
                binding.rvSearchFullList.layoutManager = LinearLayoutManager(this)
                binding.rvSearchFullList.adapter = listAdapter
                viewModel.searchDataPagingList.observe(this) {
                    listAdapter.submitList(it)
                }

            } else if (filterId == GlobalSearchItem.POSTLIST.ordinal) {
                binding.searchFullListTopBar.txtHeading.text = getString(R.string.search_post_title)
                val listAdapter = SearchFullListAdapter(this, filterId)

                listAdapter.setHasStableIds(true)
                binding.rvSearchFullList.layoutManager = LinearLayoutManager(this)
                binding.rvSearchFullList.adapter = listAdapter
                viewModel.searchDataPagingList.observe(this) {
                    listAdapter.submitList(it)
                }

            }

            // If an exception occurs earlier in onCreate, this listener is never set.
            binding.searchFullListTopBar.imgBackButton.setOnClickListener {
                finish()
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * This and every override below are empty. Clicks from post rows are ignored, and the onResult
     * callbacks are never called.
     */
    override fun onLikeClicked(
        view: View,
        isLiked: Boolean,
        postDetails: PostDetails?,
        onResult: (PostLikeActionResponseData) -> Unit
    ) {

    }

    override fun onCommentClick(postDetails: PostDetails?, onResult: (Long) -> Unit) {

    }

    override fun addPostToCollectionDefault(
        postDetails: PostDetails?,
        onResult: (Boolean) -> Unit
    ) {
    }

    override fun removePostFromDefaultCollection(
        postDetails: PostDetails?,
        onResult: (Boolean) -> Unit
    ) {
    }

    override fun onCollectionLongClick(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
    }

    override fun onRepostClick(repostInfo: RepostInfo) {

    }

    override fun onImgZoomClick(index: Int, postDetails: PostDetails?) {
    }

    override fun onViewClick(view: View?, postDetails: PostDetails?) {
    }
}
