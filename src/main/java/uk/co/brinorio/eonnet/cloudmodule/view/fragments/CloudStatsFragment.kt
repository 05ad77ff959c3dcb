/*
 * Shows cloud storage statistics by inflating a data-bound layout, binding a stats view model to
 * it, and labelling the hot and cold storage cards. onCreateView must run before onViewCreated,
 * because it creates the binding and the exception logger that setup relies on. Stats are fetched
 * only when a network connection is reported. Any exception thrown during setup is passed to the
 * exception logger instead of propagating.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.StatsViewModel
import uk.co.brinorio.eonnet.databinding.FragmentCloudStatsBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class CloudStatsFragment : Fragment() {
    lateinit var binding: FragmentCloudStatsBinding
    lateinit var statsViewModel: StatsViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_stats, container, false)
        exceptionLoggerViewModel= ViewModelProvider(this)[ExceptionLoggerViewModel::class.java]
        // Making the fragment the lifecycle owner lets LiveData expressions in the layout refresh
        // the views as values change.
        binding.lifecycleOwner=this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Scoping to the activity rather than the fragment means every fragment of the same
            // activity gets the same StatsViewModel instance.
            statsViewModel = ViewModelProvider(
                requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            )[StatsViewModel::class.java]
            binding.statsViewModel = statsViewModel
            // With no connection, a notice is shown and no fetch starts, but setData still runs,
            // so the headings appear either way.
            if (Utils.isNetworkConnected(requireContext()) == ConnectivityMode.NONE) {
                Utils.noInternet(requireContext())
            } else {
                statsViewModel.fetchStats(requireContext())
            }
            setData()
        }catch (e:Exception){
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),e)
        }

    }

    /**
     * The two cards use the same txtStorageHeading view, so only this text tells them apart.
     */
    private fun setData(){
        binding.cvHotStorage.txtStorageHeading.text=getString(R.string.hot_storage_title)
        binding.cvColdStorage.txtStorageHeading.text=getString(R.string.cold_storage_title)
    }
}
