/*
 * Shows a bottom sheet listing who viewed one story, using the view model and screen handed in by
 * the two-argument constructor. onCreateDialog inflates a content view and keeps the sheet
 * behavior from its parent. onCreateView inflates the data-bound layout that onViewCreated fills:
 * the count label, the list adapter, the fetch and the close button. onStart expands the sheet,
 * and every dismissal resumes the story on the display screen.
 */
package uk.co.brinorio.eonnet.socialmodule.story.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentStoryViewsBinding
import uk.co.brinorio.eonnet.socialmodule.story.adapters.StoryViewsAdapter
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryDisplayFragment
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.StoryDisplayFragmentViewModel
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class StoryViewersFragment() : BottomSheetDialogFragment() {

    /**
     * Set only by the two-argument constructor; onCreate checks it to detect a system re-created
     * instance.
     */
    lateinit var storyDisplayFragment: StoryDisplayFragment
    lateinit var storyDisplayFragmentViewModel: StoryDisplayFragmentViewModel

    constructor(storyDisplayFragment: StoryDisplayFragment, storyDisplayFragmentViewModel: StoryDisplayFragmentViewModel) : this() {
        this.storyDisplayFragment = storyDisplayFragment
        this.storyDisplayFragmentViewModel = storyDisplayFragmentViewModel
    }

    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    /**
     * Null until onCreateDialog runs, hence the safe calls in onStart.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet through the no-argument constructor after a rotation
        // or a process restore; that one has nothing to report to, so it closes.
        if (!::storyDisplayFragment.isInitialized) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.fragment_story_views, null)
        dialog.setContentView(contentView)


        // BottomSheetBehavior.from needs the view carrying the behavior, which is the sheet
        // container around the content view, not the content view itself.
        mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }
    /**
     * Assigned in onCreateView, which the lifecycle runs before onViewCreated reads it.
     */
    private lateinit var fragmentStoryViewsBinding: FragmentStoryViewsBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            // With no arguments, both values are null. A missing key yields 0, because getLong and
            // getInt default to zero.
            val storyId = arguments?.getLong("story_id")
            // A null count is appended to the label as the text "null".
            val storyViewCount = arguments?.getInt("story_view_count")

            // Appends the view count to the label text from the layout
            fragmentStoryViewsBinding.txtViewsCount.text = "${fragmentStoryViewsBinding.txtViewsCount.text}$storyViewCount"

            val storyViewersAdapter = StoryViewsAdapter(requireContext())

            fragmentStoryViewsBinding.rvStoryViewersList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = storyViewersAdapter
            }

            // The fetch is started before observing. LiveData still hands the observer its latest
            // value when it attaches, so no result is lost.
            storyDisplayFragmentViewModel.fetchStoryViewers(requireContext(), storyId)

            // Tied to the view lifecycle, so updates stop once the sheet's view is destroyed; each
            // emission replaces the whole list.
            storyDisplayFragmentViewModel.storyViewersList.observe(viewLifecycleOwner) {
                storyViewersAdapter.submitList(it)
            }

            fragmentStoryViewsBinding.imgClose.setOnClickListener {
                dismiss()
            }

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    /**
     * Runs for the close button, a swipe or a tap outside, so the story always resumes when the
     * sheet goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        storyDisplayFragment.resumeCurrentStory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentStoryViewsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_views, container, false)
        return fragmentStoryViewsBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Fitting to contents and expanding opens the whole list at once instead of a peek height.
        mBehavior?.isFitToContents = true
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
}
