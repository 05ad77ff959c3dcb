/*
 * Shows one user profile's collections in three horizontal lists (public, exclusive and private),
 * each with its own adapter and LiveData list in UserProfileViewModel. onCreate gets that view
 * model from the host activity. onCreateView binds it and marks the profile as the viewer's own
 * when the intent's profileId matches the stored user id. onViewCreated requests the three lists
 * with type codes 0, 1 and 2 and adds observers that push each list into its adapter. Opening a
 * collection starts UserCollectionActivity with request code 1, and a matching result refreshes
 * one list.
 */
package uk.co.brinorio.eonnet.userprofile.view.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentProfileCollectionsBinding
import uk.co.brinorio.eonnet.userprofile.model.Collection
import uk.co.brinorio.eonnet.userprofile.view.activities.UserCollectionActivity
import uk.co.brinorio.eonnet.userprofile.view.adapters.ProfileCollectionsAdapter
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ProfileCollectionsFragment : Fragment() {

    lateinit var binding : FragmentProfileCollectionsBinding
    /**
     * Scoped to the host activity, not this fragment, so the same instance outlives this
     * fragment's view.
     */
    lateinit var viewModel: UserProfileViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Read from the activity intent; a missing extra becomes the text "null" through toString
     * rather than failing.
     */
    lateinit var profileId : String
    lateinit var publicCollectionAdapter: ProfileCollectionsAdapter
    lateinit var exclusiveCollectionAdapter : ProfileCollectionsAdapter
    lateinit var privateCollectionAdapter : ProfileCollectionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment with no attached activity cannot get the view model, so creation stops here
        // with an exception.
        activity?.let {
            viewModel = ViewModelProvider(it, ViewModelProvider
                .AndroidViewModelFactory
                .getInstance(requireActivity().application))
                .get(UserProfileViewModel::class.java)
        }?: throw Exception("Invalid Activity")

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_collections,container,false)
        // Created before the try block so the catch below can always log through it.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try{
            binding.viewModel = viewModel

            profileId = requireActivity().intent.getStringExtra("profileId").toString()

            // Only ever set to true here; a non-matching id leaves the view model's current value
            // as it was.
            if(profileId == Utils.getUserId(requireContext()))
                viewModel.myProfile.value = true

            // Needed so the layout's binding expressions observe the view model's LiveData and
            // update on changes.
            binding.lifecycleOwner = this
        }catch (e:Exception){
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),e)
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If onCreateView failed before profileId was set, reading it here throws, and the catch
        // below logs that.
        try{
            //@collectionTypePublic 0
            //@collectionTypeExclusive 1
            //@collectionTypePrivate 2
            viewModel.getPublicCollections(requireContext(),profileId,0)
            viewModel.getExclusiveCollections(requireContext(),profileId,1)
            viewModel.getPrivateCollections(requireContext(),profileId,2)

            // The spinner flag is cleared after a fixed 2000 ms, whether or not refreshAll has
            // finished loading.
            binding.srlCollections.setOnRefreshListener {
                viewModel.isRefreshingCollection.value = true
                viewModel.refreshAll()
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.isRefreshingCollection.value = false
                }, 2000)
            }

            // The third argument is the same type code used in the request above, so each adapter
            // matches its list.
            publicCollectionAdapter = ProfileCollectionsAdapter(this,profileId,0)//@collectionTypePublic 0
            binding.rvPublicCollection.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
            binding.rvPublicCollection.adapter = publicCollectionAdapter

            exclusiveCollectionAdapter = ProfileCollectionsAdapter(this,profileId,1)//@collectionTypeExclusive 1
            binding.rvExclusiveCollection.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
            binding.rvExclusiveCollection.adapter = exclusiveCollectionAdapter

            privateCollectionAdapter = ProfileCollectionsAdapter(this,profileId,2)//@collectionTypePrivate 2
            binding.rvOnlyMeCollection.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
            binding.rvOnlyMeCollection.adapter = privateCollectionAdapter

            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and re-added with the next view.
            viewModel.publicCollectionList.observe(viewLifecycleOwner){
                publicCollectionAdapter.submitList(viewModel.publicCollectionList.value)
            }
            viewModel.exclusiveCollectionList.observe(viewLifecycleOwner){
                exclusiveCollectionAdapter.submitList(viewModel.exclusiveCollectionList.value)
            }
            viewModel.privateCollectionList.observe(viewLifecycleOwner){
                privateCollectionAdapter.submitList(viewModel.privateCollectionList.value)
            }




        }catch (e:Exception){
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),e)
        }
    }

    /**
     * Called with a privacy code of 0, 1 or 2. collection must be non-null and Serializable, or
     * the cast throws before the activity starts.
     */
    fun navigateToCollectionActivity(collection: Collection?, privacy: Int){
        val intent = Intent(context, UserCollectionActivity::class.java)
        intent.putExtra("Collection",collection as Serializable)
        intent.putExtra("profileId",profileId)
        intent.putExtra("privacy",privacy)
        // Request code 1 is the value onActivityResult checks before reading the result.
        startActivityForResult(intent,1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1){
            // Both codes must be 1; any other result, including a cancel, refreshes nothing.
            if(resultCode == 1){
                try{
                    //@privacy //@collectionTypePublic 0
                    //@collectionTypeExclusive 1
                    //@collectionTypePrivate 2
                    val result = data?.getBooleanExtra("CollectionResult",false)?:false
                    // Missing extras fall back to false and 0, so a result with no data triggers
                    // no refresh.
                    val privacy = data?.getIntExtra("privacy",0)?:0
                    // Only the list for the returned privacy is reloaded; for example, privacy 2
                    // refreshes just the private list.
                    if(result) viewModel.refreshData(privacy)

                }catch (e:Exception){
                    exceptionLoggerViewModel.sendExceptionLogs(requireContext(),e)
                }
            }
        }
    }
}
