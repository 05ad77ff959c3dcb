/*
 * Shows files that are being uploaded, with each row bound to its CloudUploadFile and listener and
 * a progress bar fed by WorkManager. Rows are diffed through UploadFileDiffCallback. On each bind
 * the holder swaps its WorkInfo LiveData for the one that matches the item's worker id. It
 * observes that LiveData with the view lifecycle owner, so updates stop when that lifecycle ends.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadFileListener
import uk.co.brinorio.eonnet.databinding.CloudUploadFileLayoutBinding

class CloudUploadingFilesAdapter(
    var context: Context,
    var listener: CloudUploadFileListener,
    val viewLifecycleOwner: LifecycleOwner
) : ListAdapter<CloudUploadFile, CloudUploadingFilesAdapter.ViewHolder>(
    UploadFileDiffCallback()
) {

    class ViewHolder(var binding: CloudUploadFileLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The WorkInfo LiveData this holder is observing now, kept so a recycled holder can detach
         * from its previous upload's work.
         */
        var workInfoLiveData: LiveData<*>? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CloudUploadFileLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.cloudUploadFile = item
        holder.binding.listener = listener
        // Bindings run right away so the row shows the new item before the first progress update
        // arrives.
        holder.binding.executePendingBindings()

        // Without this step, a recycled holder would keep getting progress from its previous
        // upload as well as the new one. removeObservers drops every observer this owner has on
        // that LiveData.
        holder.workInfoLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = WorkManager.getInstance(context).getWorkInfoByIdLiveData(item.uploadWorkerId)
        holder.workInfoLiveData = liveData
        liveData
            .observe(viewLifecycleOwner) { workInfo ->
                workInfo?.let {
                    // Progress is read from the worker's progress data under file_upload_progress
                    // and falls back to 0 when that key is missing; a null WorkInfo leaves the bar
                    // unchanged.
                    holder.binding.fileUploadProgressBar.progress = it.progress.getInt("file_upload_progress", 0)
                }
            }
    }
}
