/*
 * Shows a pull-to-refresh list of licences and opens a confirmation screen when one is chosen.
 * onCreateView inflates the data-bound layout and binds SubscriptionLicenceViewModel to it, and
 * onViewCreated then connects the adapter to the view model's paged list and sets up refresh. The
 * adapter and the view model both receive this fragment as their SubscriptionAssignListener, so
 * assignLicence is where a chosen licence is handled. Each lifecycle step catches exceptions and
 * passes them to ExceptionLoggerViewModel.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.view.fragments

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
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentSubscriptionLicenceBinding
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.LicenceAdapter
import uk.co.brinorio.eonnet.subscriptionmodule.interfaces.SubscriptionAssignListener
import uk.co.brinorio.eonnet.subscriptionmodule.model.License
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionAssignConfirmationActivity
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class SubscriptionLicenceFragment : Fragment(), SubscriptionAssignListener {

    lateinit var binding: FragmentSubscriptionLicenceBinding
    lateinit var viewModel: SubscriptionLicenceViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_subscription_licence,
                container,
                false
            )

        // Created before the try block so that the catch block always has a logger to use.
        exceptionLoggerViewModel = ViewModelProvider(this)[ExceptionLoggerViewModel::class.java]

        try {
            val application = requireActivity().application
            val viewModelFactory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)

            // Scoped to this fragment, so the same instance is returned for as long as the
            // fragment lives.
            viewModel = ViewModelProvider(
                this,
                viewModelFactory
            )[SubscriptionLicenceViewModel::class.java]

            binding.viewModel = viewModel
            // Uses the view's lifecycle, so bound LiveData stops updating the layout once the view
            // is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner


        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the view model failed to initialise in onCreateView, this access throws, and the
            // exception is logged by the catch below.
            viewModel.assignLicenceListener = this
            setData()
            binding.swipeRefresh.setOnRefreshListener {
                viewModel.isRefreshing.value = true
                viewModel.refreshList(requireContext())
                // Hide the refresh indicator after a fixed delay
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.isRefreshing.value = false
                }, 2000)
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }

    }

    fun setData() {
        val adapter = LicenceAdapter(this)
        binding.licencesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.licencesRecyclerView.adapter = adapter
        viewModel.licensePagedList.observe(viewLifecycleOwner) {
            // Each new paged list replaces what the adapter shows, and submitList works out the
            // changed rows.
            adapter.submitList(it)
        }
    }


    override fun assignLicence(licence: License) {
        // Flips the flag instead of setting it, so its value changes on every pick; it throws if
        // the flag has no value yet.
        viewModel.assignLicence.value = !viewModel.assignLicence.value!!
        viewModel.assignLicenceValue.value = licence
        val intent = Intent(requireContext(),SubscriptionAssignConfirmationActivity::class.java)
        // The confirmation activity must read the licence back using this same key.
        intent.putExtra("assign_license_data_pass",licence)
        startActivity(intent)
    }


}
