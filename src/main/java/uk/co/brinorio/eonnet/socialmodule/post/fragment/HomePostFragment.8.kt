package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentHomePostBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.socialmodule.post.activities.SinglePostScreen
import uk.co.brinorio.eonnet.socialmodule.post.adapter.FullScreenMultipleImageAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostReqParams
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionParam
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryViewActivity
import uk.co.brinorio.eonnet.utils.Utils

class HomePostFragment : Fragment(), PostLayoutItemClickedListener, AddPostClickListener {
    lateinit var homePostFragmentViewModel: HomePostFragmentViewModel
    lateinit var fragmentHomePostBinding: FragmentHomePostBinding
    var dialog: AlertDialog?=null

    /**
     * Sends the repost only when some connection exists. Offline, or on a null response, a toast
     * is shown and onResult is never called, so callers must not wait on it.
     */
    fun performRepostOperation(repostRequestParams: RepostRequestParams, onResult: (RepostResponse) -> Unit) {
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            // requireContext() inside this callback throws IllegalStateException if the fragment
            // has been detached before the response arrives.
            homePostFragmentViewModel.repost(requireContext(), repostRequestParams) { response ->
                if (response != null) {
                    onResult(response)
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
    /**
     * Same contract as performRepostOperation: onResult runs only for a non-null response while
     * online.
     */
    fun performEditPostOperation(editPostReqParams: EditPostReqParams, onResult: (EditPostResponse) -> Unit) {
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            homePostFragmentViewModel.editPost(requireContext(), editPostReqParams) { response ->
                if (response != null) {
                    onResult(response)
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Opens a full-screen pager over the post's image URLs, starting at index. A null post does
     * nothing.
     */
    override fun onImgZoomClick(index: Int, postDetails: PostDetails?) {
        if (postDetails != null) {
            val dialogView =
                requireActivity().layoutInflater.inflate(R.layout.img_post_fullscreen_dialog, null)
            val tabLayout = dialogView.findViewById<TabLayout>(R.id.tabLayoutFullScreenImages)
            val viewPager = dialogView.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview)

            val fullScreenDialog =
                Dialog(requireContext(), R.style.DialogTheme)
            // Android requires window features to be requested before content is set, so this must
            // stay ahead of setContentView.
            fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            fullScreenDialog.setContentView(dialogView)

            // Set after setContentView so the dialog fills the screen instead of wrapping its
            // content.
            fullScreenDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            val mViewPagerAdapter = FullScreenMultipleImageAdapter(requireContext(), postDetails.url)

            viewPager.adapter = mViewPagerAdapter
            // Called after the adapter is attached so the index refers to the adapter's pages.
            viewPager.setCurrentItem(index)

            // The empty tab configuration adds one tab per page with no text; the tabs only serve
            // as a page indicator.
            TabLayoutMediator(
                tabLayout, viewPager
            ) { _, _ -> }.attach()

            // With zero or one image there is nothing to page between, so the indicator is hidden.
            if (postDetails.url.size < 2) {
                tabLayout.visibility = View.GONE
            }

            fullScreenDialog.show()

            val ivCancel = dialogView.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
            ivCancel.setOnClickListener {
                fullScreenDialog.dismiss()
            }
        }
    }

    /**
     * A null post turns into the literal id text "null" through toString(). onResult runs only
     * online with a non-null response.
     */
    override fun onLikeClicked(view: View, isLiked: Boolean, postDetails: PostDetails?, onResult: (PostLikeActionResponseData) -> Unit) {
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            homePostFragmentViewModel.performLikeAction(requireContext(), isLiked, postDetails?.id.toString()) { response ->
                if (response != null) {
                    onResult(response)
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
    /**
     * The sheet reports its own outcome; onResult is forwarded unchanged.
     */
    override fun onCollectionLongClick(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val collectionFragment =
            CollectionFragment(postDetails) { isSuccess ->
                onResult(isSuccess)
            }

        collectionFragment.show(
            childFragmentManager, collectionFragment.tag
        )
    }
    /**
     * Unlike the edit and repost paths, onResult receives both success and failure here, but it is
     * still skipped when offline.
     */
    override fun addPostToCollectionDefault(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val addToCollectionRequest = AddToCollectionRequest(
            Utils.getUserId(requireContext()),
            postDetails?.id,
            0,
          Utils.getDeviceInfo(requireContext())
        )
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            homePostFragmentViewModel.addToDefaultCollection(requireContext(), addToCollectionRequest) { isSuccess ->
                if (isSuccess) {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.post_added_successfully),
                        R.color.colorSuccessfully,
                        R.drawable.ic_toast_checklist
                    )
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
                onResult(isSuccess)
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    override fun removePostFromDefaultCollection(
        postDetails: PostDetails?,
        onResult: (Boolean) -> Unit
    ) {
        val addToCollectionRequest = AddToCollectionRequest(
            Utils.getUserId(requireContext()),
            postDetails?.id,
            0,
            Utils.getDeviceInfo(requireContext())
        )

        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            // Only a post flagged isDefault is removed directly. A null post or a non-default one
            // goes to the confirmation dialog below.
            if (postDetails != null && postDetails.isDefault) {
                homePostFragmentViewModel.removePostFromCollection(requireContext(), addToCollectionRequest) { isSuccess ->
                    if (isSuccess) {
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.post_removed_from_default_collection_successfully),
                            R.color.colorSuccessfully,R.drawable.ic_toast_checklist
                        )
                    } else {
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.something_went_wrong),
                            R.color.colorRed,
                            R.drawable.ic_cross_icon
                        )
                    }
                    onResult(isSuccess)
                }
            } else {
                // Not in the default collection: ask before removing it from all collections
                val inflater = Utils.showImgDialog(
                    requireContext(),
                    R.drawable.ic_request,
                    getString(R.string.post_remove_from_collection_dialog_title),
                    getString(R.string.post_remove_from_collection_dialog_content),
                    getString(R.string.remove),
                    getString(R.string.cancel)
                )

                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setView(inflater)
                    .show()

                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Not cancelable, so the dialog closes only through its two buttons, which keeps
                // onResult tied to a button choice.
                alertDialog.setCancelable(false)
                // On failure the dialog stays open for another try, and onResult(false) is
                // reported each time.
                inflater.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                    homePostFragmentViewModel.removePostFromAllCollection(requireContext(),
                        RemoveFromAllCollectionParam(
                            Utils.getUserId(
                                requireContext()
                            ), postDetails?.id,
                            false,
                            Utils.getDeviceInfo(requireContext())
                        )) { isSuccess ->
                        if (isSuccess) {
                            alertDialog.dismiss()
                        } else {
                            Utils.showToast(
                                requireContext(),
                                getString(R.string.something_went_wrong),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                        onResult(isSuccess)
                    }

                }

                // Cancel reports false so the caller can restore its previous state.
                inflater.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                    alertDialog.dismiss()
                    onResult(false)
                }
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
    /**
     * Opens the reposted post by its id. If repostDetails is null, the extra carries null.
     */
    override fun onRepostClick(repostInfo: RepostInfo) {
        requireContext().startActivity(
            Intent(
                requireContext(), SinglePostScreen::class.java
            ).putExtra(SinglePostScreen.SINGLE_POST_DETAILS, repostInfo.repostDetails?.id)
        )
    }
    override fun onCommentClick(postDetails: PostDetails?, onResult: (commentsCount: Long) -> Unit) {
        // Playback in the feed is paused before the comment sheet covers it.
        fragmentHomePostBinding.rvWallPost.pausePlayer()
        val postCommentFragment =
            PostCommentFragment(postDetails) { commentsCount ->
                onResult(commentsCount)
            }

        // An empty Bundle is set so the sheet's arguments are non-null.
        postCommentFragment.arguments = Bundle()
        postCommentFragment.show(childFragmentManager, postCommentFragment.tag)
    }

    /**
     * The story screen takes a list, so the single user is wrapped in a one-item list and opened
     * at index 0.
     */
    fun callUserStoryScreen(storyUserNew: StoryUserNew) {
        try {
            val userList = ArrayList<StoryUserNew>()
            userList.add(storyUserNew)
            val intent = Intent(requireContext(), StoryViewActivity::class.java)
            intent.putParcelableArrayListExtra("statuslist", userList)
            intent.putExtra("index", 0)
            intent.putExtra("userFlag", true)
            startActivityForResult(intent, 101)
        } catch (ex: Exception) {

        }
    }

    companion object {
    }
}
