package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber
import uk.co.brinorio.eonnet.HomeActivity.Companion.activityHomeBinding
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity
import uk.co.brinorio.eonnet.databinding.FragmentHomePostBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.activities.VideoPostFullScreen
import uk.co.brinorio.eonnet.socialmodule.post.adapter.FullScreenMultipleImageAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel
import java.io.Serializable

// This excerpt of HomePostFragment holds its resume and start handling, and the click
// handling for items in the post list. The other parts of the class are not shown here.
// Members used here but declared elsewhere in the class:
//   private fun performReportOperation(reportType: Int, postDetails: PostDetails?)
//   private fun performEditPost(postDetails: PostDetails?)
//   private fun performRepost(postDetails: PostDetails?)
//   fun performPostDeleteOperation(postDetails: PostDetails?, onResult: (DeletePostResponse) -> Unit)
class HomePostFragment : Fragment(), PostLayoutItemClickedListener, AddPostClickListener {
    internal var dialog: AlertDialog? = null
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var fragmentHomePostBinding: FragmentHomePostBinding
    lateinit var homePostFragmentViewModel: HomePostFragmentViewModel
    private var isPostAdded = false
    private var isFirstLoad = true
    /**
     * Created once per fragment and holding this fragment, so each registration uses the same
     * receiver.
     */
    private val postUploadNotifyListener = PostUploadNotifyListener(this)

    override fun onResume() {
        super.onResume()
        activityHomeBinding.imgRecommendations.setTag("0")
        activityHomeBinding.imgRecommendations.setImageResource(
            R.drawable.ic_explore
        )
        activityHomeBinding.imgCloud.setImageResource(
            R.drawable.ic_appbar_cloud
        )
        activityHomeBinding.imgNotification.setImageResource(
            R.drawable.ic_icon_notification
        )
        activityHomeBinding.txtNotificationCount.visibility = View.VISIBLE
        activityHomeBinding.imgDeleteUser.visibility = View.GONE

        // A post just added or the very first resume skips the new-post check and clears both
        // flags, so only later resumes call checkNewPosts.
        if (!isPostAdded&&!isFirstLoad) {
            homePostFragmentViewModel.checkNewPosts(requireContext())
            Timber.tag("HomePostFragmentstate").d("checknewpost")
        } else {

            isPostAdded = false
            isFirstLoad = false
        }
        // Playback of the wall list resumes on every return to this screen.
        fragmentHomePostBinding.rvWallPost.resumePlayer()
        // The same receiver instance is registered on each resume for "post_uploaded_notify".
        requireContext().registerReceiver(
            postUploadNotifyListener, IntentFilter().apply {
                addAction("post_uploaded_notify")
            })
        Timber.tag("HomePostFragmentstate").d("onResume")
    }

    override fun onStart() {

        super.onStart()
        Timber.tag("HomePostFragmentstate").d("onStart")
    }

    override fun onViewClick(
        view: View?,
        postDetails: PostDetails?
    ) {
        // Any exception from a click, such as an empty channel or url list or a non-numeric user
        // id, goes to the exception logger instead of crashing the screen.
        try {
        when (view?.id) {
            R.id.circleImgProfileImage -> {
                val intent = Intent(context, UserProfileActivity::class.java)
                // A null userId becomes the string "null" through Kotlin's nullable toString().
                intent.putExtra("profileId", postDetails?.userDetails?.userId.toString())
                // Through the nullable context, nothing starts if the fragment is detached.
                context?.startActivity(intent)

            }
            R.id.cvPostChannel -> {
                val channelIntent = Intent(requireContext(), ChannelActivity::class.java)
                val bundel = Bundle()
                // get(0) throws on an empty channel list, so the channel screen is not opened.
                val channelNameId = postDetails?.channel?.get(0)?.primaryId
                if (channelNameId != null) {
                    // The primary id key is left out, not set to a default, when it is null.
                    bundel.putLong("channel_primary_id", channelNameId)
                }
                postDetails?.channel?.get(0)?.let { bundel.putLong("channel_sub_id", it.subId) }
                postDetails?.userDetails?.let { bundel.putLong("profileId", it.userId) }
                channelIntent.putExtra(
                    "channel_Info_Bundle",
                    bundel
                )
                requireContext().startActivity(channelIntent)
            }

            R.id.imgPostMoreOption -> {
                // A user's own post gets the edit/delete menu. Anyone else's post gets the report
                // menu.
                val isEditEnabledForUser =
                    postDetails?.userDetails?.userId?.toString().equals(Utils.getUserId(requireContext()), false)
                // Non Edit posts
                if (!isEditEnabledForUser) {
                    val reportOptions = requireContext().resources
                        .getStringArray(R.array.POST_REPORT)
                        .toList()

                    PopupMenu(
                        ContextThemeWrapper(requireContext(), R.style.popupMenuStyle), view
                    ).apply {
                        reportOptions.forEach {
                            menu.add(it)
                        }
                        setOnMenuItemClickListener { item ->
                            if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
                                when (item.title) {
                                    // Report type comes from the entry's position in
                                    // R.array.POST_REPORT: the first entry sends 2, the second
                                    // sends 0. Any further entries do nothing.
                                    reportOptions[0] -> performReportOperation(2, postDetails)
                                    reportOptions[1] -> performReportOperation(0, postDetails)
                                }
                            } else {
                                Utils.showToast(
                                    requireContext(),
                                    getString(R.string.noInternetConnection),
                                    R.color.colorRed,
                                    R.drawable.ic_cross_icon
                                )
                            }
                            // The click always counts as handled, even offline or for an unmatched
                            // title.
                            true
                        }
                    }.show()
                } else {
                    // Edit Posts Options
                    val postOptions = requireContext().resources
                        .getStringArray(R.array.POST_MORE_OPTIONS)
                        .toList()

                    PopupMenu(
                        ContextThemeWrapper(requireContext(), R.style.popupMenuStyle), view
                    ).apply {
                        postOptions.forEach {
                            menu.add(it)
                        }
                        setOnMenuItemClickListener { item ->
                            if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
                                when (item.title) {
                                    // Actions depend on entry order in R.array.POST_MORE_OPTIONS:
                                    // the first entry edits, the second deletes.
                                    postOptions[0] -> performEditPost(postDetails)
                                    postOptions[1] -> performPostDeleteOperation(postDetails,DeletePostResultHandler(this@HomePostFragment))
                                }
                            } else {
                                Utils.showToast(
                                    requireContext(),
                                    getString(R.string.noInternetConnection),
                                    R.color.colorRed,
                                    R.drawable.ic_cross_icon
                                )
                            }
                            true
                        }
                    }.show()
                }
            }

            R.id.txtLike -> {
                // Playback is paused while the likes sheet is open and resumed by its callback.
                fragmentHomePostBinding.rvWallPost.pausePlayer()
                val likeFrag = PostLikesFragment(postDetails) { _ ->
                    fragmentHomePostBinding.rvWallPost.resumePlayer()
                }
                likeFrag.show(
                    childFragmentManager,
                    likeFrag.tag
                )
            }

            R.id.imgSharePost -> {
                // The owner shares straight through the system chooser. Others first choose
                // between reposting and external sharing. toLong() throws on a non-numeric user
                // id.
                if (postDetails?.userDetails != null && postDetails.userDetails?.userId == Utils.getUserId(requireContext()).toLong()) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_externally))
                    intent.putExtra(Intent.EXTRA_TEXT, postDetails.shareUrl)
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.share_externally)
                        )
                    )
                } else {
                    val repostView = layoutInflater.inflate(R.layout.post_share_options, null)
                    val dialog = BottomSheetDialog(
                        requireContext(),
                        R.style.RoundCornerBottomSheetDialogStyle
                    )
                    dialog.setContentView(repostView)
                    dialog.show()
                    repostView.findViewById<TextView>(R.id.txtRepostOption).setOnClickListener {
                        dialog.dismiss()
                        performRepost(postDetails)
                    }
                    repostView.findViewById<TextView>(R.id.txtExternalShare).setOnClickListener {
                        dialog.dismiss()
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_externally))
                        intent.putExtra(Intent.EXTRA_TEXT, postDetails?.shareUrl)
                        startActivity(
                            Intent.createChooser(
                                intent,
                                getString(R.string.share_externally)
                            )
                        )
                    }
                }
            }

            R.id.txtPostUserName -> {
                val intent = Intent(requireContext(), UserProfileActivity::class.java)
                intent.putExtra("profileId", postDetails?.userDetails?.userId.toString())
                startActivity(intent)


            }

            R.id.imgVideoZoom -> {
                // Post types are compared by enum ordinal, so reordering PostTypes changes which
                // viewer opens.
                when (postDetails?.type) {

                    PostTypes.VIDEO.ordinal -> {
                        val intent =
                            Intent(requireContext(), VideoPostFullScreen::class.java)
                        // Only the first URL is played full screen.
                        intent.putExtra("video_url", postDetails.url[0])
                        requireContext().startActivity(intent)
                    }

                    PostTypes.IMAGE.ordinal -> {

                        val view =
                            requireActivity().layoutInflater.inflate(
                                R.layout.img_post_fullscreen_dialog,
                                null
                            )
                        val dialog = Dialog(requireContext(), R.style.DialogTheme)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(view)
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        view.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview).apply {
                            orientation = ViewPager2.ORIENTATION_HORIZONTAL

                            // The whole url list is passed, so every image of the post can be
                            // paged through.
                            adapter =
                                FullScreenMultipleImageAdapter(
                                    requireContext(),
                                    postDetails.url
                                )
                        }


                        dialog.show()

                        view.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
                            .setOnClickListener {
                                dialog.dismiss()

                            }

                    }
                    PostTypes.AUDIO.ordinal -> {
                        val intent =
                            Intent(requireContext(), CloudAudioActivity::class.java)
                        // This cast throws ClassCastException, caught below, unless PostDetails is
                        // Serializable.
                        intent.putExtra("audio_post_url", postDetails as Serializable)
                        intent.putExtra("open_audio_player_from_post", true)
                        startActivity(intent)
                    }
                }
            }

        }

        }catch (e: Exception){
            // Errors are only logged and never rethrown, so a failed click leaves the screen
            // unchanged.
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)

        }

    }

    companion object

}
