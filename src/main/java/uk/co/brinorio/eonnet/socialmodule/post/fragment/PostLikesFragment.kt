/*
 * Shows a post's likes in a bottom sheet with a paged list and a like count, and tells the caller
 * when the sheet is dismissed. onCreateDialog sets up the dialog and keeps its
 * BottomSheetBehavior. onCreateView then builds the data-bound content, the adapter and a view
 * model keyed by the post id. onViewCreated feeds the view model's paged list into the adapter,
 * and onStart opens the sheet fully. Each lifecycle method after onCreateDialog relies on the
 * fields set by an earlier one.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.PostLikeDialogBinding
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostLikesAdapter
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostLikeViewModelFactory
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostLikeViewModel
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class PostLikesFragment(val postDetails: PostDetails? = null, val onResult: (Boolean)  -> Unit = {}): BottomSheetDialogFragment() {

    // Taken from the container around the view set in onCreateDialog, so it stays null until that
    // has run.
    private var mBehavior: BottomSheetBehavior<*>? = null

    lateinit var postLikeViewModel: PostLikeViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var postLikesAdapter: PostLikesAdapter

    private lateinit var postLikesDialogBinding: PostLikeDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.post_like_dialog, null)
        dialog.setContentView(view)

        // The sheet's behavior belongs to the view's parent container, not to the inflated view
        // itself.
        mBehavior = BottomSheetBehavior.from(view.parent as View)

        view.setBackgroundColor(
            ContextCompat.getColor(
                this.requireContext(),
                android.R.color.transparent
            )
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {

        postLikesDialogBinding = DataBindingUtil.inflate(inflater, R.layout.post_like_dialog,container,false)

        // Created outside the try so that both catch blocks can always log through it.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            postLikesDialogBinding.lifecycleOwner = this

            postLikesAdapter = PostLikesAdapter(requireContext())

            val factory = PostLikeViewModelFactory(requireActivity().application, postDetails?.id.toString())

            postLikeViewModel = ViewModelProvider(this, factory).get(PostLikeViewModel::class.java)

            val rvPostLikes = postLikesDialogBinding.rvPostLikes
            rvPostLikes.layoutManager = LinearLayoutManager(requireContext())
            rvPostLikes.adapter = postLikesAdapter

            if (postDetails != null) {
                // When the post is liked, the shown count adds one to likeCounts: likeCounts 4
                // with isLiked true shows "5".
                postLikesDialogBinding.txtLikeCount.text = if (postDetails.isLiked) {
                    (postDetails.likeCounts + 1).toString()
                } else {
                    postDetails.likeCounts.toString()
                }
            }

            postLikesDialogBinding.postLikeViewModel = postLikeViewModel
            // Pushes the view model into the layout right away, instead of waiting for the next
            // frame.
            postLikesDialogBinding.executePendingBindings()

        } catch (ex: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), ex)
        }

        return postLikesDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // If setup failed in onCreateView, this lateinit access throws, and the catch below
            // logs it.
            postLikeViewModel.postLikesPagedList.observe(viewLifecycleOwner) {
                postLikesAdapter.submitList(it)
            }

            postLikesDialogBinding.imgClose.setOnClickListener {
                // Hiding the sheet makes the bottom-sheet dialog dismiss itself, which then
                // reaches onDismiss.
                mBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        } catch (ex: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), ex)
        }
    }

    override fun onStart() {
        super.onStart()
        // With fit-to-contents, the expanded state is sized to the list's content height.
        mBehavior?.isFitToContents = true
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports true on every dismissal, whether by the close button, a swipe or the back key.
        onResult.invoke(true)
    }
}
