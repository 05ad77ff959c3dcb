package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.util.ArrayList
import org.jcodec.common.StringUtils
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.EditPostDialogBinding
import uk.co.brinorio.eonnet.databinding.ReportDialogNewBinding
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class HomePostFragment :  Fragment(), PostLayoutItemClickedListener,
    AddPostClickListener {
    private lateinit var homePostFragmentViewModel: HomePostFragmentViewModel
    /**
     * Shared by the report and edit dialogs. reportAction dismisses whichever dialog was created
     * last.
     */
    lateinit var dialog: AlertDialog
    private lateinit var alertDialog: AlertDialog.Builder
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    companion object

    private fun performReportOperation(reportType: Int, postDetails: PostDetails?) {
        try {
            alertDialog = AlertDialog.Builder(requireContext())
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(requireContext()
                ),
                R.layout.report_dialog_new,
                null,
                false
            )
            var rvReportReasonList = (binding as ReportDialogNewBinding).rvReportReasonList
            val btSendReport = binding.btSendReport
            val pbReportLoader = binding.pbReportLoader
            val btCancel = binding.btCancel
            //Adding binding view to dialog
            alertDialog.setView(binding.root)
            val reportReasonList: ArrayList<ReportReasonResponseData> = ArrayList()
            dialog = alertDialog.create()
            // The transparent window lets the dialog layout's own background shape show instead of
            // the default frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



            //show dialog
            dialog.show()
            homePostFragmentViewModel.getReportReasonsList(requireContext(),
            reportType) { reasons ->
                pbReportLoader.visibility = View.GONE
                reasons?.let { reportReasonList.addAll(it) }
                rvReportReasonList.visibility = View.VISIBLE
                // The send button gets its listener only once reasons have loaded, so taps before
                // that do nothing.
                btSendReport.setOnClickListener {
                    pbReportLoader.visibility = View.VISIBLE
                    // Only the first loaded reason is sent, or null when none came back, and the
                    // post id goes in as the description argument.
                    reportAction(
                        reportReasonList.firstOrNull(),
                        reportType,
                        postDetails?.postId,
                        pbReportLoader
                    )
                }
            }
            btCancel.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            // Failures are sent to the exception logger instead of crashing the fragment.
            exceptionLoggerViewModel.sendExceptionLogs( requireContext() ,e)
        }
    }

    private fun reportAction(
        reportReasonResponseData: ReportReasonResponseData?,
        reportType: Int,
        description: String?,
        pbReportLoader: ProgressBar?) {
        try {
            homePostFragmentViewModel.reportAction(requireContext(),reportReasonResponseData,reportType, Utils.getUserId( requireContext()),description) {
                pbReportLoader?.visibility = View.GONE
                dialog.dismiss()
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs( requireContext() ,e)
        }
    }

    private fun performEditPost(postDetails: PostDetails?) {
        // Starts false and is set true by text, privacy, category or channel edits.
        val detectChanges = MutableLiveData(false)
        alertDialog = AlertDialog.Builder(requireContext())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.edit_post_dialog,
            null,
            false
        )
        with(binding as EditPostDialogBinding) {
            //Adding binding view to dialog
            alertDialog.setView(binding.root)
            binding.postDetails = postDetails
            val privacylist = resources.getStringArray(R.array.privacyList)
            val categoryList: List<Category>? = homePostFragmentViewModel.categoryRepository.categories
            val checkEditPostCategory = categoryList?.filter {
                it.id == postDetails?.category?.toLong()
            }?.size
            // The edit dialog opens only when the post's category is in the cached category list;
            // otherwise a failure toast is shown. A null list makes the non-null assertion throw.
            if (checkEditPostCategory!! > 0) {
                var selectedCategory: Category? = categoryList?.filter {
                    it.id == postDetails?.category?.toLong()
                }?.get(0)

                selectedCategory?.let { editPostCategory ->
                    btEditPostCategorySelect.text = editPostCategory.name
                }

                dialog = alertDialog.create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


                dialog.show()

                btnEditPostPrivacy.text =
                    privacylist[Integer.parseInt(postDetails?.privacy)]
                btnEditPostPrivacy.setOnClickListener {
                    val wrapper: Context = ContextThemeWrapper(
                        this@HomePostFragment.requireContext(),
                        R.style.popupMenuStyle
                    )
                    val popupMenu = PopupMenu(wrapper, btnEditPostPrivacy)
                    // Only the first three privacy entries are offered.
                    popupMenu.menu.add(privacylist[0])
                    popupMenu.menu.add(privacylist[1])
                    popupMenu.menu.add(privacylist[2])
                    popupMenu.setOnMenuItemClickListener { item ->
                        btnEditPostPrivacy.text =
                            StringUtils.capitalize(item.title.toString())
                        detectChanges.value = true
                        true
                    }
                    popupMenu.show()
                }
                btEditPostCategorySelect.setOnClickListener { view ->
                    openCategoryDialog(postDetails, view as Button,
                        categoryList as MutableList<Category>) { category ->
                        selectedCategory = category
                        detectChanges.value = true
                    }
                }
                // Holds the current channel choice. It starts as the post's first channel and is
                // replaced by the channel dialog result.
                var channels: AddPostChannelInfo? = null

                postDetails?.channel?.get(0)?.channelName?.let {
                    btEditPostChannelsSelect.text = it
                }


                // Reposts cannot change channel, so the selector is hidden for them.
                if (postDetails != null && postDetails.isRepost) {
                    btEditPostChannelsSelect.visibility = View.GONE
                }

                // This reads channel index 0, so a post passed in here must have at least one
                // channel or this line throws.
                if (postDetails != null) {
                    channels = AddPostChannelInfo(
                        postDetails.channel[0].primaryId,
                        postDetails.channel[0].subId
                    )
                }

                btEditPostChannelsSelect.setOnClickListener { view2 ->
                    postDetails?.let {
                        openChannelDialog(view2 as Button,
                                AddPostChannelInfo(
                                    channels?.primaryChannelId,
                                    channels?.subChannelId
                                )) { channelResult ->
                            channels = channelResult.first
                            view2.text = channelResult.second
                            detectChanges.value = true
                        }
                    }
                }
                imgCloseDialog.setOnClickListener {
                    dialog.dismiss()
                }
                // This is re-evaluated on every change signal. detectChanges only ever goes from
                // false to true, so once anything is touched the category button stays yellow.
                detectChanges.observe(this@HomePostFragment.viewLifecycleOwner) {
                    if (it) {
                        btEditPostCategorySelect.setTextColor(root.resources.getColor(R.color.yellow))
                    } else {
                        btEditPostCategorySelect.setTextColor(root.resources.getColor(R.color.white))
                    }
                    // The post counts as changed if the text, category, or channel differs from
                    // the post's first channel. If none do and privacy still matches the original,
                    // the save button is greyed and disabled.
                    if (!etEditPost.text.toString()
                            .equals(postDetails?.message) || selectedCategory?.id != postDetails?.category?.toLong() || channels?.primaryChannelId != postDetails?.channel?.get(
                            0
                        )?.primaryId || channels?.subChannelId != postDetails?.channel?.get(
                            0
                        )?.subId
                    ) {
                        btEditPost.setBackgroundResource(R.drawable.button_shape)
                    } else if (btnEditPostPrivacy.text.toString()
                            .equals(privacylist[Integer.parseInt(postDetails!!.privacy.toString())])
                    ) {
                        btEditPost.setBackgroundResource(R.drawable.grey_button_shape)
                        btEditPost.isEnabled = false
                    }
                }

                // Any keystroke marks the post as changed, even if the text ends up identical; the
                // observer above then compares the actual values.
                etEditPost.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        detectChanges.value = true
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
                var gson = Gson()
                binding.btEditPost.setOnClickListener {
                    homePostFragmentViewModel.editPost(
                        requireContext(),
                        postDetails,
                        etEditPost.text.toString(),
                        privacylist.indexOf(btnEditPostPrivacy.text.toString()).toString(),
                        selectedCategory?.id?.toString(),
                        gson.toJson(channels)
                    ) {
                        dialog.dismiss()
                    }
                }
                etEditPost.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // This only warns once the length reaches the limit; nothing here
                        // truncates the text.
                        if (s.length >= resources.getInteger(R.integer.textPostMaxWordLength)) {
                            Utils.showToast(
                                requireContext(),
                                getString(R.string.maximum_limit),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
            } else {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.post_edit_fail_message),
                    R.color.colorRed,
                    R.drawable.ic_cross_icon
                )
            }
        }
    }
}
