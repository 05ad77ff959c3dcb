/*
 * Runs the comment sheet for one post as a bottom-sheet dialog. It binds two paged lists and one
 * input field: the lists show everyone's comments and, behind a switch, the current user's own,
 * and the field sends new comments, replies or edits. The adapters call back into the fragment
 * through the item-click listener. Replies are routed into parentId, edits into editComment plus a
 * LiveData bridge, and deletes and reports into dialogs whose outcomes return through handler
 * objects. The caller supplies the post and a result callback, and the other-comments count held
 * by the view model goes to that callback when the sheet is dismissed. onCreateView builds the
 * views and view models before onViewCreated wires the listeners that use them.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentPostCommentBinding
import uk.co.brinorio.eonnet.databinding.ReportDialogNewBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostCommentAdapter
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostCommentViewModelFactory
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostCommentItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentDeleteRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentEditRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment
import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListResponseData
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCommentViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Acts as the item-click listener for both comment adapters, since each adapter is created with
 * this fragment as its listener, so every row action ends up in one of the override methods below.
 */
class PostCommentFragment() :
    BottomSheetDialogFragment(),
    PostCommentItemClickedListener {

    /**
     * The post whose comments are shown; its id keys the view model factory and every add,
     * load-more and delete request.
     */
    var postDetails: PostDetails? = null
    /**
     * Receives the other-comments count from onDismiss; it is lateinit, so it is set only when the
     * two-argument constructor is used.
     */
    lateinit var onResult: (Long?) -> Unit

    /**
     * Opening path used by callers; the empty primary constructor stays so the framework can still
     * instantiate the fragment.
     */
    constructor(postDetails: PostDetails?, onResult: (Long?) -> Unit) : this() {
        this.postDetails = postDetails
        this.onResult = onResult
    }

    val TAG = "PostCommentScreen"
    lateinit var postCommentViewModel: PostCommentViewModel
    /**
     * Parent id sent with a new comment: 0 posts a top-level comment, any other value posts a
     * reply under that comment; onReplyClick sets it and emptying the input field resets it to 0.
     */
    var parentId: Long = 0
    var userCommentsList: MutableList<PostComment> = mutableListOf()
    /**
     * Bridge between an edit sent from the input field and the adapter callback given to
     * onCommentLongClick; performEditComment replaces this instance for each edit.
     */
    var editCommentResponseCallback: MutableLiveData<PostComment> = MutableLiveData()
    var replyCommentResponseCallback: MutableLiveData<Pair<PostComment,Long>> = MutableLiveData()
    /**
     * The comment currently being edited, set by performEditComment and cleared by the edit
     * layout's close button; editCommentOperation reads its id and writes the new text back into
     * it.
     */
    var editComment: PostComment? = null
    var isReplyComment: Boolean = false

    lateinit var otherUserCommentAdapter: PostCommentAdapter
    lateinit var userCommentsAdapter: PostCommentAdapter
    lateinit var mergerAdapter: ConcatAdapter
    lateinit var reportDialog: AlertDialog
    private lateinit var homePostFragmentViewModel: HomePostFragmentViewModel
    private lateinit var alertDialog: AlertDialog.Builder
    /**
     * Behavior of the sheet container, taken in onCreateDialog and used to expand the sheet in
     * onStart and to hide it from the close button.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null


    lateinit var fragmentPostCommentBinding: FragmentPostCommentBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel


    /**
     * Wraps the layout in a BottomSheetDialog; setContentView places the view inside the sheet's
     * container, so view.parent is the view whose BottomSheetBehavior can be read.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.fragment_post_comment, null)
        dialog.setContentView(view)
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        // Clears the layout's own background so the sheet's styled background shows through.
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // The system re-creates a shown sheet through the no-argument constructor after a rotation
        // or a process restore; that one has nothing to report to, so it closes.
        if (!::onResult.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the data-binding layout that becomes the fragment's view; all later view access
        // goes through this binding.
        fragmentPostCommentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_post_comment, container, false)
        // Both view models are scoped to this fragment, so they live as long as this sheet does.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        homePostFragmentViewModel =
            ViewModelProvider(this).get(HomePostFragmentViewModel::class.java)
        // Any exception while wiring views is sent to the exception logger, and the binding root
        // is still returned.
        try {
            fragmentPostCommentBinding.lifecycleOwner = this
            otherUserCommentAdapter =
                PostCommentAdapter(requireContext(), this)
            userCommentsAdapter =
                PostCommentAdapter(requireContext(), this)
            // The factory receives the post id as text; when postDetails is null, Kotlin's
            // toString on the null id gives the text null.
            var factory: ViewModelProvider.Factory =
                PostCommentViewModelFactory(requireActivity().application,
                    postDetails?.id.toString()
                )
            postCommentViewModel = ViewModelProvider(this, factory).get(PostCommentViewModel::class.java)
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration =
                DividerItemDecoration(fragmentPostCommentBinding.rvPostComments.context, layoutManager.orientation)
            fragmentPostCommentBinding.rvPostComments.layoutManager = layoutManager
            // The other-comments list starts on this adapter; its pages arrive later from the
            // observer in onViewCreated.
            fragmentPostCommentBinding.rvPostComments.adapter = otherUserCommentAdapter
            fragmentPostCommentBinding.rvPostComments.addItemDecoration(dividerItemDecoration)
            otherUserCommentAdapter.notifyDataSetChanged()

            val layoutManagerTwo = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val dividerItemDecorationTwo =
                DividerItemDecoration(fragmentPostCommentBinding.rvUserComments.context, layoutManagerTwo.orientation)
            fragmentPostCommentBinding.rvUserComments.layoutManager = layoutManagerTwo
            fragmentPostCommentBinding.rvUserComments.adapter = userCommentsAdapter
            fragmentPostCommentBinding.rvUserComments.addItemDecoration(dividerItemDecorationTwo)
            userCommentsAdapter.notifyDataSetChanged()
            // Pull-to-refresh reloads the list through a fresh adapter; the indicator is switched
            // off by a timer, not by the load finishing.
            fragmentPostCommentBinding.srlForOtherComments.setOnRefreshListener {
                refreshOtherComments()
                // Stop the refresh indicator after two seconds
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    fragmentPostCommentBinding.srlForOtherComments.isRefreshing = false
                }, 2000)
            }
            fragmentPostCommentBinding.srlForUserComments.setOnRefreshListener {
                refreshUserComments()
                // Stop the refresh indicator after two seconds
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    fragmentPostCommentBinding.srlForUserComments.isRefreshing = false
                }, 2000)
            }

            fragmentPostCommentBinding.postCommentViewModel = postCommentViewModel
            // Shows the count carried by the post until the view model's count observer in
            // onViewCreated overwrites it.
            fragmentPostCommentBinding.txtCommentCount.text = postDetails?.commentCounts.toString()
            fragmentPostCommentBinding.executePendingBindings()
        } catch (ex: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),ex)
        }
        return fragmentPostCommentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Hides the keyboard first, then sets the sheet to hidden, which closes the dialog and
            // leads to onDismiss.
            fragmentPostCommentBinding.imgClose.setOnClickListener {
                Utils.hideKeyboardFrom(requireContext(), fragmentPostCommentBinding.eTxtComment)
                mBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            // The view model's flag decides whether the my-comments switch is shown at all.
            postCommentViewModel.getUserComments().observeForever {
                if (it) {
                    fragmentPostCommentBinding.swtMyComments.visibility = View.VISIBLE
                } else {
                    fragmentPostCommentBinding.swtMyComments.visibility = View.GONE
                }
            }
            postCommentViewModel.getOtherCommentCountLiveData().observeForever { }

            // Each new paged list of other users' comments replaces what the adapter shows.
            postCommentViewModel.getPostCommentPagedList().observeForever { pagedList ->
                otherUserCommentAdapter.submitList(pagedList)
            }
            //Toggle Switch changes listener
            fragmentPostCommentBinding.swtMyComments.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Every time the switch is turned on, a new adapter is attached and the
                    // user-comment paging is started again, so the list is loaded from its first
                    // page.
                    userCommentsAdapter =
                        PostCommentAdapter(requireContext(), this)
                    fragmentPostCommentBinding.rvUserComments.adapter = userCommentsAdapter
                    userCommentsAdapter.notifyDataSetChanged()
                    postCommentViewModel.initUserCommentPagingList(requireContext())
                    fragmentPostCommentBinding.clUserComments.visibility = View.VISIBLE
                    fragmentPostCommentBinding.srlForOtherComments.visibility = View.GONE
                    postCommentViewModel.userCommentPagedList.observeForever { pagedList ->
                        userCommentsAdapter.submitList(pagedList)
                    }
                    // The header count follows the user-comment total only while the switch is on;
                    // the value is also stored in the view model's userCommentsCount.
                    postCommentViewModel.userCommentCountLiveData
                        .observe(viewLifecycleOwner, Observer {
                            postCommentViewModel.userCommentsCount.value = it
                            if (fragmentPostCommentBinding.swtMyComments.isChecked) {
                                fragmentPostCommentBinding.txtCommentCount.text = it.toString()
                            }
                        })
                } else {
                    // Turning the switch off shows the other comments again and puts their stored
                    // count back in the header.
                    fragmentPostCommentBinding.clUserComments.visibility = View.GONE
                    fragmentPostCommentBinding.srlForOtherComments.visibility = View.VISIBLE
                    if (!fragmentPostCommentBinding.swtMyComments.isChecked) {
                        fragmentPostCommentBinding.txtCommentCount.text =
                            postCommentViewModel.otherCommentsCount.value.toString()
                    }
                }
            }

            // Watches the input field to show the send button, to reset the reply target and to
            // warn about length.
            fragmentPostCommentBinding.eTxtComment.addTextChangedListener(object : TextWatcher {
                var cmtText = ""
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    cmtText = s.toString()
                }

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    // An empty field hides send and sets parentId back to 0, so clearing the text
                    // after tapping reply turns the next comment into a top-level one.
                    if (text.isNotEmpty()) {
                        fragmentPostCommentBinding.imgCommentSend.visibility = View.VISIBLE
                    } else {
                        parentId = 0
                        fragmentPostCommentBinding.imgCommentSend.visibility = View.GONE
                    }
                    // Runs on every change, so once the text holds 200 or more characters, for
                    // example on typing the 200th, each further change shows the limit toast
                    // again.
                    if (text.length >= 200) {
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.maximum_limit),
                            R.color.colorRed,
                            R.drawable.ic_cross_icon
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })


            // One send button serves two modes: a visible edit container means the text replaces
            // editComment's text, otherwise it is posted as a new comment or reply.
            fragmentPostCommentBinding.imgCommentSend.setOnClickListener {
                if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
                    if (fragmentPostCommentBinding.ilCommentEditLayout.clCommentEditContainer.visibility == View.VISIBLE) {
                            fragmentPostCommentBinding.ilCommentEditLayout.clCommentEditContainer.visibility =
                                View.GONE
                            // editCommentOperation builds its request from the field before
                            // returning, so clearing the field on the next lines does not change
                            // the text sent; its result is pushed into editCommentResponseCallback
                            // to reach the adapter.
                            editCommentOperation { editCommentResponseCallback.value = it }

                        fragmentPostCommentBinding.eTxtComment.setText("")
                        fragmentPostCommentBinding.eTxtComment.clearFocus()
                        Utils.hideKeyboard(requireActivity())

                    } else {
                        performAddCommentOp()
                    }

                } else {
                    Utils.showToast(requireContext(),getString(R.string.noInternetConnection),R.color.colorRed,R.drawable.ic_cross_icon)
                }
            }

            // Keeps otherCommentsCount in step with the loaded count; that stored value is what
            // onDismiss passes to onResult, and the header shows it only while the switch is off.
            postCommentViewModel.getOtherCommentCountLiveData().observe(viewLifecycleOwner, Observer {

                postCommentViewModel.otherCommentsCount.value = it
                if (!fragmentPostCommentBinding.swtMyComments.isChecked) {
                    fragmentPostCommentBinding.txtCommentCount.text = it.toString()
                }

            })
            // Focuses the input and asks for the soft keyboard as soon as the sheet opens.
            fragmentPostCommentBinding.eTxtComment.requestFocus()
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        } catch (ex: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),ex)
        }
    }

    /**
     * Swapping in a fresh adapter drops the rows on show before the view model reloads the user's
     * comments.
     */
    fun refreshUserComments() {
        userCommentsAdapter =
            PostCommentAdapter(requireContext(), this)
        fragmentPostCommentBinding.rvUserComments.adapter = userCommentsAdapter
        postCommentViewModel.refreshUserCommentsList()
    }

    /**
     * Same as refreshUserComments, but for the list of all comments, reloaded through refreshData.
     */
    fun refreshOtherComments() {
        otherUserCommentAdapter =
            PostCommentAdapter(requireContext(), this)
        fragmentPostCommentBinding.rvPostComments.adapter = otherUserCommentAdapter
        postCommentViewModel.refreshData()
    }

    /**
     * Sends the field's text as a comment on this post under the current parentId; postDetails
     * must be set, since the id is read with !! and throws when it is null.
     */
    private fun performAddCommentOp() {
        // Send stays disabled until the view model calls back, which stops a second tap from
        // posting the same text twice; every branch of the callback enables it again.
        fragmentPostCommentBinding.imgCommentSend.isEnabled = false
        val request = PostCommentActionRequest(
            Utils.getUserIdLong(requireContext()),
            postDetails!!.id,
            fragmentPostCommentBinding.eTxtComment.text.toString(),
            "",
            0,
            parentId, Utils.getDeviceInfo(requireContext())
        )
        postCommentViewModel.performCommentAddAction(requireContext(), request) {
            // A successful top-level comment reloads the other-comments list through a fresh
            // adapter so the new entry appears; a successful reply only clears the input; a null
            // or failed response shows a toast and leaves the text in place.
            if (it != null && it.status && !isReplyComment) {
                otherUserCommentAdapter =
                    PostCommentAdapter(requireContext(), this)
                fragmentPostCommentBinding.rvPostComments.adapter = otherUserCommentAdapter
                postCommentViewModel.refreshData()
                fragmentPostCommentBinding.eTxtComment.text?.clear()
                fragmentPostCommentBinding.eTxtComment.setText("")
                fragmentPostCommentBinding.eTxtComment.clearFocus()
                Utils.hideKeyboard(requireActivity())
            } else if (it != null && it.status && isReplyComment) {
                fragmentPostCommentBinding.eTxtComment.text?.clear()
                fragmentPostCommentBinding.eTxtComment.setText("")
                fragmentPostCommentBinding.eTxtComment.clearFocus()
                Utils.hideKeyboard(requireActivity())
            } else {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.comment_request_not_accepted),
                    R.color.colorRed,
                    R.drawable.ic_cross_icon
                )
            }
            fragmentPostCommentBinding.imgCommentSend.isEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully expanded each time the fragment starts.
        mBehavior?.setFitToContents(true)
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewReplyClicked() {
    }

    /**
     * Replies stay one level deep: a comment with parentId 0 becomes the parent itself, otherwise
     * its own parent is kept. For example, replying to top-level comment 42 (parentId 0) sets
     * parentId to 42, while replying to a reply under 17 keeps 17.
     */
    override fun onReplyClick(parentId: Long, commentId: Long, username: String,onResult: (Pair<PostComment,Long>) -> Unit) {
        this.parentId = parentId
        if (parentId == 0L) {
            this.parentId = commentId
        }
        // The mention text is non-empty, so the text watcher leaves the parentId just set
        // untouched.
        fragmentPostCommentBinding.eTxtComment.setText("@$username ")
        fragmentPostCommentBinding.eTxtComment.requestFocus()
        // Passes values from replyCommentResponseCallback to the adapter's callback for as long as
        // the view exists.
        replyCommentResponseCallback.observe(viewLifecycleOwner,androidx.lifecycle.Observer {
            onResult.invoke(it)
        })
        Utils.showKeyboard(requireContext())
    }

    override fun onReportClick(commentView: View?, commentDetails: PostComment?) {
        try {
            // Menu entries come from the POST_REPORT array; a tapped item is matched by comparing
            // its title with the first two array entries.
            val reportOptions = requireContext().resources.getStringArray(R.array.POST_REPORT).toList()
            val wrapper = ContextThemeWrapper(requireContext(), R.style.popupMenuStyle)
            val popup = PopupMenu(wrapper, commentView)
            for (i in reportOptions.indices) {
                popup.menu.add(reportOptions[i])
            }
            popup.setOnMenuItemClickListener {
                if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
                    // The first entry reports with type 2 and the second with type 0; any other
                    // entry does nothing, though the click is still consumed by returning true.
                    if (it.title == reportOptions[0]) {
                        performReportOperation(2, commentDetails)

                    } else if (it.title == reportOptions[1]) {
                        performReportOperation(0, commentDetails)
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
            //displaying the popup
            popup.show()
        } catch (ex: Exception) {
           exceptionLoggerViewModel.sendExceptionLogs(requireContext(),ex)
        }
    }

    /**
     * Opens the report dialog at once and then asks the view model for the reasons of this report
     * type; ReportOperationHandler gets the list, views and comment it needs to fill the dialog
     * and send the report.
     */
    private fun performReportOperation(reportType: Int, commentDetails: PostComment?) {
        try {
            alertDialog = AlertDialog.Builder(requireContext())
            val binding: ReportDialogNewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.report_dialog_new,
                null,
                false
            )
            val rvReportReasonList = binding.rvReportReasonList
            val btSendReport = binding.btSendReport
            val pbReportLoader = binding.pbReportLoader
            val btCancel = binding.btCancel
            alertDialog.setView(binding.root)
            var reportReasonList = mutableListOf<ReportReasonResponseData>()
            // The created dialog is kept in reportDialog, so it stays reachable after this method
            // returns.
            reportDialog = alertDialog.create()
            reportDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            reportDialog.show()
            // The reasons fill a grid; send then reports the comment with the reason picked.
            homePostFragmentViewModel.getReportReasonsList(
                requireContext(), reportType,
                ReportOperationHandler(reportReasonList, this, btSendReport, rvReportReasonList, pbReportLoader, reportType, commentDetails)
            )

            btCancel.setOnClickListener {
                reportDialog.dismiss()
            }
        } catch (ex: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),ex)
        }
    }

    /**
     * Sends one report for the chosen reason, tagged with the current user's id and the reported
     * item's id; ReportActionHandler receives the outcome along with the progress bar.
     */
    fun reportAction(
        reportReasonResponseData: ReportReasonResponseData, reportType: Int, reportedItemId: String,
        pbReportLoader: ProgressBar
    ) {
        try {
            homePostFragmentViewModel.reportAction(
                requireContext(),
                reportReasonResponseData,
                reportType,
                Utils.getUserId(requireContext()),
                reportedItemId,
                ReportActionHandler(pbReportLoader, this)
            )
        } catch (ex: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),ex)
        }
    }

    /**
     * Loads further replies under parentId starting after lastIndex and hands the response to the
     * adapter's callback through LoadMorePostHandler; like adding a comment, it needs postDetails
     * set.
     */
    override fun onLoadMorePostClicked(
        parentId: Long,
        lastIndex: Long,
        onResult: (SubCommentListResponseData) -> Unit
    ) {
        val request = SubCommentListRequest(
            parentId,
            lastIndex,
            Utils.getUserId(requireContext()),
            postDetails!!.id,
            Utils.getDeviceInfo(requireContext())
        )
        postCommentViewModel.getSubCommentList(requireContext(), request, LoadMorePostHandler(onResult))
    }

    override fun onCommentLongClick(comment: PostComment, onResult: (Any) -> Unit) {
        Utils.hideKeyboard(requireActivity())
        // Only the author gets the edit and delete sheet, matched by comparing ids as text; for
        // anyone else's comment a long press only hides the keyboard.
        if (comment.userId.toString() == Utils.getUserId(requireContext())) {
            val dialogView = layoutInflater.inflate(R.layout.comment_edit_options, null, false)
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.RoundCornerBottomSheetDialogStyle)
            bottomSheetDialog.setContentView(dialogView)
            bottomSheetDialog.show()
            dialogView.findViewById<TextView>(R.id.txtEditComment).setOnClickListener {
                bottomSheetDialog.dismiss()
                performEditComment(comment) { onResult.invoke(it) }
            }
            dialogView.findViewById<TextView>(R.id.txtDeleteComment).setOnClickListener {
                bottomSheetDialog.dismiss()
                // After a delete, the list on show is reloaded instead of removing one row.
                deleteComment(comment, CommentLongClickRefreshHandler(this))
            }
        }
    }

    /**
     * Builds the delete request first and, when there is a network, asks for confirmation; with no
     * network only a toast is shown.
     */
    private fun deleteComment(postComment: PostComment, onResult: (Any) -> Unit) {
        val deleteCommentRequest = CommentDeleteRequest(
            postComment.commentId,
            Utils.getUserId(requireContext()),
            postDetails?.id, Utils.getDeviceInfo(requireContext())
        )
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            val dialogView = Utils.showLottieDialog(
                requireContext(),
                R.raw.deletepost,
                getString(R.string.delete_comment_dialog_title),
                getString(R.string.delete_comment_dialog_data),
                getString(R.string.delete),
                getString(R.string.cancel)
            )

            val dialog = androidx.appcompat.app.AlertDialog.Builder(requireContext()).setView(dialogView).show()
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // The confirmation cannot be cancelled by tapping outside, so it closes only through
            // its buttons or the result handler that receives it.
            dialog.setCancelable(false)
            dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                // The delete runs only after the user confirms; DeleteCommentResultHandler gets
                // the dialog and this fragment along with the caller's callback.
                postCommentViewModel.deleteComment(requireContext(),
                    deleteCommentRequest, DeleteCommentResultHandler(onResult, dialog, this))
            }
            dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                dialog.dismiss()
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
     * Switches the input into edit mode: the edit banner shows the comment, the field is filled
     * with its text, and the next tap on send goes to editCommentOperation.
     */
    private fun performEditComment(postComment: PostComment, onResult: (Any) -> Unit) {
        fragmentPostCommentBinding.ilCommentEditLayout.clCommentEditContainer.visibility =
            View.VISIBLE
        fragmentPostCommentBinding.ilCommentEditLayout.comment = (postComment)
        // Applies the banner's binding right away so it shows this comment before the keyboard
        // opens.
        fragmentPostCommentBinding.executePendingBindings()
        fragmentPostCommentBinding.eTxtComment.setText(postComment.commentTxt)
        fragmentPostCommentBinding.eTxtComment.requestFocus()
        Utils.showKeyboard(requireContext())
        // Closing the banner leaves edit mode, forgets the comment and empties the field, so the
        // next send posts a new comment.
        fragmentPostCommentBinding.ilCommentEditLayout.imgCloseEditComment.setOnClickListener {
            fragmentPostCommentBinding.ilCommentEditLayout.clCommentEditContainer.visibility =
                View.GONE
            this.editComment = null
            fragmentPostCommentBinding.eTxtComment.setText("")
        }
        editComment = postComment
        // A new LiveData per edit means observers attached during earlier edits stay on the old
        // instance and do not receive this edit's result.
        editCommentResponseCallback = MutableLiveData()
        editCommentResponseCallback.observeForever { onResult.invoke(it) }
    }

    /**
     * Sends the field's text as the new text of editComment; on success the local comment object
     * takes that text and is passed to onResult, on failure a toast is shown.
     */
    private fun editCommentOperation(onResult: (PostComment?) -> Unit) {
        val postCmtRequest = CommentEditRequest(
            Utils.getUserId(requireContext()),
            postDetails?.id,
            editComment?.commentId,
            fragmentPostCommentBinding.eTxtComment.text.toString(),
            "",
            0, Utils.getDeviceInfo(requireContext())
        )
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            fragmentPostCommentBinding.imgCommentSend.isEnabled = false
            postCommentViewModel.editComment(requireContext(), postCmtRequest) {
                // Send is enabled again before the status is checked, so it comes back whether the
                // edit succeeded or not.
                fragmentPostCommentBinding.imgCommentSend.isEnabled = true
                if (it != null && it.status) {
                    editComment?.commentTxt = postCmtRequest.text
                    onResult.invoke(editComment)
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.failed_to_update_comment_message),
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
     * Reports the last known other-comments count to the caller; it is null if the count observer
     * never fired.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult.invoke(postCommentViewModel.otherCommentsCount.value)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the sheet loses the foreground, for example when another
        // dialog or app covers it.
        Utils.hideKeyboardFrom(requireContext(), fragmentPostCommentBinding.eTxtComment)
    }

}
