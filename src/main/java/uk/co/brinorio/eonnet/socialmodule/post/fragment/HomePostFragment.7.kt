package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import org.jcodec.common.StringUtils
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.EditPostDialogBinding
import uk.co.brinorio.eonnet.databinding.RepostDialogBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostParams
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostReqParams
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.utils.Utils

@Suppress("INFERRED_TYPE_VARIABLE_INTO_POSSIBLE_EMPTY_INTERSECTION")
class HomePostFragment : Fragment(), PostLayoutItemClickedListener, AddPostClickListener {

    companion object

    private lateinit var alertDialog: AlertDialog.Builder
    internal lateinit var dialog: AlertDialog
    internal lateinit var homePostFragmentViewModel: HomePostFragmentViewModel

    // The save button stays enabled only while something in the post differs from the original.
    private fun updateEditButtonState(
        editPostDialogBinding: EditPostDialogBinding,
        details: PostDetails?,
        postPrivacyList: Array<String>,
        selectedCategory: Ref.ObjectRef<Category?>,
        channels: Ref.ObjectRef<AddPostChannelInfo?>,
        observedValue: Boolean?
    ) {
        // The save button is disabled only when privacy, caption, category and the first channel
        // all match the original post; a null post always leaves it enabled. This reads
        // channel[0], so the post must carry at least one channel.
        editPostDialogBinding.btEditPost.isEnabled = !(details != null &&
            details.privacy?.toInt() == postPrivacyList.indexOf(editPostDialogBinding.btnEditPostPrivacy.text) &&
            details.caption.equals(editPostDialogBinding.etEditPost.text.toString()) &&
            details.category.equals(selectedCategory.element?.id.toString()) &&
            details.channel.get(0).primaryId == channels.element?.primaryChannelId &&
            details.channel.get(0).subId == channels.element?.subChannelId)
    }

    private fun submitEditPost(
        channels: Ref.ObjectRef<AddPostChannelInfo?>,
        details: PostDetails?,
        fragment: HomePostFragment,
        editPostDialogBinding: EditPostDialogBinding,
        postPrivacyList: Array<String>,
        selectedCategory: Ref.ObjectRef<Category?>,
        gson: Gson,
        view: View
    ) {

        // When no channel was picked in the dialog, the post's original first channel is reused,
        // so an edit never drops it.
        if (channels.element == null) {
            channels.element = AddPostChannelInfo(
                details?.channel?.get(0)?.primaryId,
                details?.channel?.get(0)?.subId
            )
        }
        fragment.performEditPostOperation(
            EditPostReqParams(
                userId = Utils.getUserId(fragment.requireContext()),
                postId = details?.id,
                caption = editPostDialogBinding.etEditPost.text.toString().trim(),
                background = if (editPostDialogBinding.etEditPost.lineCount > 4) "#ffffff" else details?.background,
                privacy = postPrivacyList.indexOf(editPostDialogBinding.btnEditPostPrivacy.text),
                category = selectedCategory.element?.id.toString(),
                hashTags = Utils.getHashTags(editPostDialogBinding.etEditPost.text.toString()),
                channel = gson.toJson(mutableListOf(channels.element)),
                deviceInfo = Utils.getDeviceInfo(fragment.requireContext())
            )
        ) {
            // The dialog closes only from the completion callback, so it stays open until the edit
            // call reports back.
            fragment.dialog.dismiss()
        }
    }

    private fun performRepost(postDetails: PostDetails?) {
        alertDialog = AlertDialog.Builder(requireContext())
        val repostDialogBinding: RepostDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.repost_dialog,
                null,
                false
            )
        alertDialog.setView(repostDialogBinding.root)

        val repostDetails = RepostDetails(
            postId = postDetails?.id,
            type = postDetails?.type,
            caption = postDetails?.caption,
            privacy = postDetails?.privacy,
            createdOn = postDetails?.createdOn,
            background = postDetails?.background,
            url = postDetails?.url,
            thumbnail = postDetails?.thumbnail,
            fontId = postDetails?.fontId ?: 0
        )

        repostDialogBinding.repostDetails = RepostInfo(postDetails?.userDetails, repostDetails)
        repostDialogBinding.txtUsername.text =
            StringUtils.capitalize(Utils.getUserName(requireContext()))
        val postPrivacyList: Array<String> =
            requireContext().resources.getStringArray(R.array.privacyList)
        // A repost starts with the first privacy option.
        repostDialogBinding.btnRepostPrivacy.text = postPrivacyList[0]
        // This replaces the shared dialog field. submitRepost dismisses fragment.dialog, so this
        // must be the most recently created dialog.
        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        repostDialogBinding.btnRepostPrivacy.setOnClickListener {
            val wrapper =
                ContextThemeWrapper(this@HomePostFragment.requireContext(), R.style.popupMenuStyle)
            val postPrivacyPopup =
                PopupMenu(wrapper, repostDialogBinding.btnRepostPrivacy)
            // The popup reads indexes 0 to 2, so privacyList needs at least three entries.
            postPrivacyPopup.menu.add(postPrivacyList[0])
            postPrivacyPopup.menu.add(postPrivacyList[1])
            postPrivacyPopup.menu.add(postPrivacyList[2])
            postPrivacyPopup.setOnMenuItemClickListener { postPrivacyItem ->
                repostDialogBinding.btnRepostPrivacy.text =
                    StringUtils.capitalize(postPrivacyItem.title.toString())
                true
            }
            postPrivacyPopup.show()
        }
        repostDialogBinding.imgCloseDialog.setOnClickListener {
            dialog.dismiss()
        }

        repostDialogBinding.btRepost.setOnClickListener {
            submitRepost(this@HomePostFragment, postDetails, repostDialogBinding, postPrivacyList, it)
        }
        repostDialogBinding.etRepost.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // This compares character count with the limit. It does not block typing, and the
                // toast repeats on every change at or beyond the limit.
                if (s.length >= resources.getInteger(R.integer.textPostMaxWordLength)) Utils.showToast(
                    context = requireContext(),
                    content = getString(R.string.maximum_limit),
                    colorRes = R.color.colorRed,
                    icon = R.drawable.ic_cross_icon
                )
            }
        })
    }

    private fun submitRepost(
        fragment: HomePostFragment,
        details: PostDetails?,
        repostDialogBinding: RepostDialogBinding,
        postPrivacyList: Array<String>,
        view: View
    ) {
        fragment.performRepostOperation(
            RepostRequestParams(
                userId = Utils.getUserId(fragment.requireContext()).toLong(),
                postId = details?.id,
                caption = repostDialogBinding.etRepost.text.toString().trim(),
                privacy = postPrivacyList.indexOf(repostDialogBinding.btnRepostPrivacy.text),
                hashTags = Utils.getHashTags(repostDialogBinding.etRepost.text.toString()),
                category = details?.category,
                feedProperty = "0",
                deviceInfo = Utils.getDeviceInfo(fragment.requireContext())
            )
        ) {
            fragment.dialog.dismiss()
        }
    }

    fun performPostDeleteOperation(
        postDetails: PostDetails?,
        onResult: (DeletePostResponse) -> Unit
    ) {
        // The params are built once, before the connectivity check, and are captured by the
        // confirm button's listener.
        val postParams = DeletePostParams(
            userId = Utils.getUserId(requireContext()),
            postId = postDetails?.id,
            deviceInfo = Utils.getDeviceInfo(requireContext())
        )
        // When offline, only a toast is shown and no confirmation dialog opens.
        if (Utils.isNetworkConnected(requireContext()) !=
            ConnectivityMode.NONE
        ) {
            val view = Utils.showLottieDialog(
                requireContext(),
                R.raw.deletepost,
                getString(R.string.delete_post_title),
                getString(R.string.delete_post_content),
                getString(R.string.delete),
                getString(R.string.cancel)
            )
            val deleteDialog =
                androidx.appcompat.app.AlertDialog.Builder(requireContext()).setView(view).show()
            deleteDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Because the dialog is not cancelable, only the two buttons can close it.
            deleteDialog.setCancelable(false)
            view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                homePostFragmentViewModel.deletePost(
                    requireContext(), postParams
                ) { deletePostResponse ->
                    deleteDialog.dismiss()
                    onResult(deletePostResponse)
                }
            }
            view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                deleteDialog.dismiss()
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

}
