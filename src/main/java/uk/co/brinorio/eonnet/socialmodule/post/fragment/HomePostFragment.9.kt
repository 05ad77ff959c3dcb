package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentHomePostBinding
import uk.co.brinorio.eonnet.socialmodule.post.activities.AddPostActivity
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.socialmodule.story.activities.CreateStoryActivity
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryViewActivity
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.StoryViewModel

class HomePostFragment : Fragment(), PostLayoutItemClickedListener,AddPostClickListener {
    lateinit var fragmentHomePostBinding: FragmentHomePostBinding
    lateinit var homePostFragmentViewModel: HomePostFragmentViewModel
    private lateinit var storyViewModel: StoryViewModel
    private var isPostAdded: Boolean =false


    fun callStatusActivityForResult(position: Int, userflag: Boolean) {
        try {
            val statusesArrayList = storyViewModel.storyRepository.allStories
            val intent = Intent(requireContext(), StoryViewActivity::class.java)
            Timber.d("statuslist  ${statusesArrayList}")
            intent.putParcelableArrayListExtra(
                "statuslist",
                statusesArrayList as ArrayList<StoryUserNew>
            )
            intent.putExtra("index", position)
            intent.putExtra("userFlag", false)

            if (userflag) {
                // Only request code 101 is checked for a deleted story on return, so userflag
                // decides whether a deletion triggers a story refresh.
                startActivityForResult(intent, 101)
            } else {
                startActivityForResult(intent, 102)
            }
        } catch (e: Exception) {
        }
    }

    fun openCreateStoryScreen() {
        val intent = Intent(requireContext(), CreateStoryActivity::class.java)
        startActivityForResult(intent, 1010)
    }
    override fun openAddPostScreen() {
        val intent = Intent(requireContext(), AddPostActivity::class.java)
        startActivityForResult(intent, 1020)
    }

    companion object {
    }

    /**
     * Request codes: 1010 is story creation, 1020 is post creation, 101 and 102 are story viewing.
     * A 102 result matches no branch and is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode== 1010 && resultCode == Activity.RESULT_OK){
            storyViewModel.refreshData()
        }else if (requestCode== 1020 && resultCode == Activity.RESULT_OK){
                // The post list is refreshed, and isPostAdded set, only when refreshPost() also
                // returns true.
                if (refreshPost()){
                    isPostAdded=true
                    homePostFragmentViewModel.refreshData()
                }


        }else if (requestCode == 101) {
            // Missing data or extras give null, which counts as no deletion.
            val value: Boolean? =
                data?.extras?.getBoolean(StoryViewActivity.STORY_DELETE_INSTANCE_CHECK, false)
            if (value == true) {
                storyViewModel.refreshData()
            }
        }
    }


    fun visibleMoveToTopFabDuringScroll() {
        // The filter buttons and the scroll-up button are shown in turn. The visibility check
        // makes repeated scroll callbacks swap them and animate only once per change.
        if (fragmentHomePostBinding.fbPostFilter.visibility == View.VISIBLE) {
            fragmentHomePostBinding.fbPostFilter.visibility = View.GONE
            fragmentHomePostBinding.fbPostCategoryFilter.visibility = View.GONE
            fragmentHomePostBinding.fbScrollUp.visibility = View.VISIBLE
            val animation: Animation =
                AnimationUtils.loadAnimation(context, R.anim.righttoleft)
            fragmentHomePostBinding.fbScrollUp.startAnimation(animation)
        }
    }

    fun invisibleMoveToTopFabDuringScroll() {
        if (fragmentHomePostBinding.fbScrollUp.visibility == View.VISIBLE) {
            fragmentHomePostBinding.fbScrollUp.visibility = View.GONE
            fragmentHomePostBinding.fbPostCategoryFilter.visibility = View.VISIBLE
            fragmentHomePostBinding.fbPostFilter.visibility = View.VISIBLE
            val animation: Animation =
                AnimationUtils.loadAnimation(context, R.anim.righttoleft)
            fragmentHomePostBinding.fbPostCategoryFilter.startAnimation(animation)
            // One Animation instance drives both buttons, so they slide in together.
            fragmentHomePostBinding.fbPostFilter.startAnimation(animation)
        }
    }

    private fun openChannelDialog(
        v: Button,
        channelInfo: AddPostChannelInfo?,
        onResult: (Pair<AddPostChannelInfo, String>) -> Unit
    ) {
        val dialogFragment = ChannelDialogFragment { result -> onResult(result) }
        // Arguments are set only for an existing selection. A null channelInfo opens the dialog
        // with nothing preselected.
        channelInfo?.let {
            val args = Bundle().apply {
                putSerializable("selected_channel_info", channelInfo)
            }
            dialogFragment.arguments = args
        }
        dialogFragment.show(childFragmentManager, dialogFragment.tag)
    }

    private fun openCategoryDialog(
        postDetails: PostDetails?,
        v: Button,
        itemList: List<Category>?,
        onResult: (Category) -> Unit
    ) {
        // A null or empty list shows a toast and no dialog opens.
        if (itemList == null || itemList.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.empty_post_category_message),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val arr = itemList.map { it.name }
        var category: Category? = null
        var alertDialog: AlertDialog? = null
        // The post's category is matched by id after toLong(). For example, a category of 5 picks
        // the item whose id is 5L. With no post or no match, this is null.
        category = itemList.filter { postDetails?.category?.let { it1 -> it.id == it1.toLong() } == true }.firstOrNull()
        val adb = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        // The root is null because the AlertDialog supplies the parent view.
        @SuppressLint("InflateParams") val dialogLayout: View =
            inflater.inflate(R.layout.post_category_row, null)
        val imgClose = dialogLayout.findViewById<ImageView>(R.id.imgCloseDialogue)
        val searchView = dialogLayout.findViewById<SearchView>(R.id.svSearchCategory)
        val lv = dialogLayout.findViewById<ListView>(R.id.listView)


        val adapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1, arr
            )
        lv.adapter = adapter
        adapter.notifyDataSetChanged()
        adb.setView(dialogLayout)

        lv.onItemClickListener =
            OnItemClickListener { _, view, _, _ ->
                val selectedOption = (view as TextView).text as String
                v.text = selectedOption
                val selectedCategory = itemList.filter { it.name == selectedOption }[0]
                category = selectedCategory

                alertDialog?.dismiss()
                onResult(selectedCategory)
            }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query restores the full list. Filtering runs asynchronously.
                adapter.filter.filter(newText)
                return false
            }
        })
        imgClose.setOnClickListener {
            alertDialog?.dismiss()
        }
        // The listeners above read alertDialog when clicked, so it must be created before show()
        // makes them reachable.
        alertDialog = adb.create()

        alertDialog?.show()
    }

}
