/*
 * Shows a user's profile posts in a three-column staggered grid and reloads them when the
 * post-type filter changes. onCreate takes the UserProfileViewModel scoped to the host activity,
 * so this fragment shares its posts, filter flag and selected types with the rest of that
 * activity. onCreateView inflates the data-bound layout and binds that view model. onViewCreated
 * then attaches the adapter and observes the paged posts and the filter flag. Errors during
 * binding or setup are passed to ExceptionLoggerViewModel rather than thrown.
 */
package uk.co.brinorio.eonnet.userprofile.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentProfilePostBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.userprofile.view.adapters.ProfilePostsAdapter
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ProfilePostsFragment : Fragment() {
    lateinit var viewModel: UserProfileViewModel
    lateinit var binding: FragmentProfilePostBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no attached activity, run is skipped and the elvis branch throws, so
        // creation fails early.
        viewModel = activity?.run {
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            )[UserProfileViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_post,
            container,
            false
        )

        // Created before the try block so that both catch blocks can log through it.
        exceptionLoggerViewModel = ViewModelProvider(this)[ExceptionLoggerViewModel::class.java]

        try {
            binding.viewModel = viewModel
            // Setting a lifecycle owner lets LiveData expressions in the layout update the views
            // on their own.
            binding.lifecycleOwner = this
        } catch (e: Exception) {

            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {

            val context = requireContext()
            val adapter = ProfilePostsAdapter(context)
            binding.rvProfilePosts.layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            binding.rvProfilePosts.adapter = adapter


            // Bound to viewLifecycleOwner so the observer is removed with the view. It submits the
            // LiveData's current value, which is the same list that was just emitted.
            viewModel.profilePostsPagedList.observe(viewLifecycleOwner) {
                adapter.submitList(viewModel.profilePostsPagedList.value)
            }

            // Each emission re-applies the selected types as one comma-joined string, for example
            // [a, b] becomes "a,b". When offline, a no-internet message is shown and nothing is
            // reloaded.
            viewModel.postFilterChangeFlag.observe(viewLifecycleOwner) {
                if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE)
                    viewModel.setPostTypeFilter(
                        requireContext(),
                        viewModel.selectedPostTypes.joinToString(",")
                    )
                else
                    Utils.noInternet(requireContext())

            }

        } catch (e: Exception) {

            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

}
