/*
 * Shows a subscription list and a cloud storage total. The view model is created once in onCreate
 * and outlives the view. onCreateView inflates the data-binding layout, asks the view model for
 * both the list and the storage total, and observes subViewList and totalStorage to fill the
 * recycler view and the storage text. Pull-to-refresh sends the same two requests again.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.view.fragments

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
import uk.co.brinorio.eonnet.databinding.FragmentSubscriptionsViewBinding
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.SubscriptionsViewListAdapter
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionsListViewModel

/**
 * subscription list and details fragment
 */
class SubscriptionsViewFragment : Fragment() {
    lateinit var binding: FragmentSubscriptionsViewBinding
    lateinit var viewModel: SubscriptionsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment rather than its view, so the same instance serves each recreated
        // view.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(SubscriptionsListViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscriptions_view, container, false)
        // Lets LiveData used in the layout's binding expressions follow the view's lifecycle
        // instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener {
            binding.isRefreshing = true
            viewModel.getSubscriptionList(requireContext())
            viewModel.getTotalStorage(requireContext())
            // The refresh flag is cleared after a fixed 2000 ms, whether or not the two requests
            // have answered by then.
            Handler(Looper.getMainLooper()).postDelayed({
                                                            binding.isRefreshing = false
                                                    },2000)
        }
        viewModel.getSubscriptionList(requireContext())
        viewModel.getTotalStorage(requireContext())
        // Each emitted list builds a new adapter and layout manager instead of updating the
        // existing ones.
        viewModel.subViewList.observe(viewLifecycleOwner,  { list ->
            val adapter = SubscriptionsViewListAdapter(requireContext(), list)
            binding.recyclerViewSubscriptionList.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerViewSubscriptionList.adapter = adapter
        })
        // A null value is ignored, so the previous storage text stays in place.
        viewModel.totalStorage.observe(viewLifecycleOwner, { data ->
            data?.let {
                binding.textCloudStorage.text = data.storage
            }
        })


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
