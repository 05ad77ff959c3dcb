/*
 * Builds the story-creation screen by inflating a data-bound layout and attaching a
 * StoryViewPagerAdapter to a ViewPager. The pager is linked to a tab layout whose labels come from
 * storyTypesTitles by page position. Any failure during setup is sent to ExceptionLoggerViewModel,
 * and the root view is still returned.
 */
package uk.co.brinorio.eonnet.socialmodule.story.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentStoryCreateBinding
import uk.co.brinorio.eonnet.socialmodule.story.adapters.StoryViewPagerAdapter
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class StoryCreateFragment : Fragment() {
    lateinit var binding: FragmentStoryCreateBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * The tab mediator reads this array by page position, so it needs at least as many entries as
     * the adapter has pages; position 1 is labelled "Image".
     */
    val storyTypesTitles = arrayOf(
        "Text",
        "Image",
        "Video"
    )

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_story_create, container, false
        )
        // This is obtained before the try block so that the catch block can use it to report setup
        // failures.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            // The binding observes the host activity's lifecycle, not the fragment's view
            // lifecycle.
            binding.lifecycleOwner = requireActivity()
            initializeStoryViewPagerAdapter()
        }
        catch (ex:Exception){
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),ex)
        }

        return binding.root
    }

    private fun initializeStoryViewPagerAdapter() {
        // Passing the child fragment manager and this fragment's lifecycle ties the page fragments
        // to this fragment rather than to the activity.
        val fragmentManager = childFragmentManager
        val lifecycle = this@StoryCreateFragment.lifecycle
        binding.vpCreateStory.adapter = StoryViewPagerAdapter(fragmentManager, lifecycle)
        val onTabsTextConfiguration = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = storyTypesTitles[position]
        }
        val tabLayoutMediator = TabLayoutMediator(
            binding.tbCreateStory, binding.vpCreateStory,
          onTabsTextConfiguration
        )
        // attach() runs after the adapter is set, because the mediator builds one tab for each
        // item the adapter reports.
        tabLayoutMediator.attach()

        // With saving disabled, the pager neither saves nor restores its own view state across
        // recreation.
        binding.vpCreateStory.isSaveEnabled = false

    }
}
