/*
 * Shows the call log list and lets the user refresh it. The view model's callLogsPagingList
 * LiveData feeds CallAdapter, and refreshCallLogsList runs on every resume and on each
 * swipe-to-refresh. During a swipe, the view model's isRefreshing value is set to true and later
 * cleared. The view model is also handed to the binding.
 */
package uk.co.brinorio.eonnet.chatmodule.fragment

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
import uk.co.brinorio.eonnet.chatmodule.adapter.CallAdapter
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatCallsFragmentViewModel
import uk.co.brinorio.eonnet.databinding.FragmentCallsBinding

class CallsFragment : Fragment() {

    private lateinit var callsBinding: FragmentCallsBinding
    lateinit var callFragmentViewModel: ChatCallsFragmentViewModel
    lateinit var callAdapter :CallAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        callsBinding= DataBindingUtil.inflate(layoutInflater, R.layout.fragment_calls, container, false)

        callAdapter= CallAdapter()
        callsBinding.callRecyclerView.layoutManager=LinearLayoutManager(context)
        callsBinding.callRecyclerView.adapter= callAdapter

        // Scoped to this fragment, so the same view model instance outlives configuration changes.
        callFragmentViewModel=ViewModelProvider(this).get(ChatCallsFragmentViewModel::class.java)


        return callsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission installs a new adapter and layout manager before submitting the list, so
        // the view shows the latest list.
        callFragmentViewModel.callLogsPagingList.observe(viewLifecycleOwner) { value ->
            callAdapter = CallAdapter()
            callsBinding.callRecyclerView.layoutManager = LinearLayoutManager(context)
            callsBinding.callRecyclerView.adapter = callAdapter
            callAdapter.submitList(value)
        }
        callsBinding.callsLogsViewModel = callFragmentViewModel
        // Binding the lifecycle owner lets LiveData used in the layout update the views.
        callsBinding.lifecycleOwner = this

        callsBinding.swipeRefresh.setOnRefreshListener {
            // isRefreshing is cleared after a fixed 2000 ms delay, whether or not the reload has
            // finished.
            callFragmentViewModel.isRefreshing.value = true

            callFragmentViewModel.refreshCallLogsList()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                callFragmentViewModel.isRefreshing.value = false
            }, 2000)
        }



    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment returns to the foreground, including the first time it is
        // shown.
        callFragmentViewModel.refreshCallLogsList()
    }

}
