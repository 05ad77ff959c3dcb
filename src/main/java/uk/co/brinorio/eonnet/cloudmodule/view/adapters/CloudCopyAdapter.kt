/*
 * Shows a paged list of cloud entries as list or grid rows, tells folders from files, and hides
 * each row's more-options button. getItemViewType picks one of four codes from the entry type and
 * layoutTypeGrid. onCreateViewHolder then inflates the matching binding, and onBindViewHolder
 * pushes the entry and the listener into it. The paging diff callback decides which rows change
 * when a new paged list arrives.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.BR
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.databinding.CloudFileGridLayoutBinding
import uk.co.brinorio.eonnet.databinding.CloudFileLayoutBinding
import uk.co.brinorio.eonnet.databinding.CloudFolderGridLayoutBinding
import uk.co.brinorio.eonnet.databinding.CloudFolderLayoutBinding

class CloudCopyAdapter(var context: Context, var layoutTypeGrid: Boolean,
                       var cloudListener: CloudListener
) : PagedListAdapter<CloudRecentFiles, CloudCopyAdapter.BindingHolder>(FILE_COMPARATOR){
    /**
     * The codes come from getItemViewType: 0 is folder list, 1 folder grid, 2 file list and 3 file
     * grid. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val cloudBinding : ViewDataBinding

        when (viewType) {
            0 -> {
                cloudBinding =
                        CloudFolderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            1 -> {
                cloudBinding =
                    CloudFolderGridLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            2 -> {
                cloudBinding =
                    CloudFileLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            3 -> {
                cloudBinding =
                    CloudFileGridLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> throw IllegalArgumentException("Unknown view type")
        }
        return BindingHolder(cloudBinding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // getItem can return null for a placeholder row, and that null is bound as it is.
        val recentFiles: CloudRecentFiles? = getItem(position)
        // Both variables get the same entry because a holder may use a folder or a file layout. A
        // binding ignores any variable its layout does not declare.
        holder.cloudFileBinding.setVariable(BR.cloudFolder, recentFiles)
        holder.cloudFileBinding.setVariable(BR.cloudFile, recentFiles)
        holder.cloudFileBinding.setVariable(BR.cloudListener, cloudListener)

        // Hide the options button on whichever layout this holder uses
        try {
            (holder.cloudFileBinding as CloudFileLayoutBinding).imgMoreOptions.visibility = View.GONE
        } catch (ex: Exception) {
        }
        try {
            (holder.cloudFileBinding as CloudFileGridLayoutBinding).imgMoreOptions.visibility = View.GONE
        }catch (ex: Exception) {}
        try {
            (holder.cloudFileBinding as CloudFolderLayoutBinding).imgMoreOptions.visibility = View.GONE
        }catch (ex: Exception) {}
        try {
            (holder.cloudFileBinding as CloudFolderGridLayoutBinding).imgMoreOptions.visibility = View.GONE
        }catch (ex: Exception) {}
        // This applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show old data.
        holder.cloudFileBinding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry fails this test and gets a file layout. For example, a folder with
        // layoutTypeGrid true gives 1, and a file with it false gives 2.
        return if (getItem(position)?.type == CloudFileType.Folder.ordinal) {
            if (this.layoutTypeGrid) 1 else 0
        } else if (this.layoutTypeGrid) 3 else 2

    }

    class BindingHolder(val cloudFileBinding: ViewDataBinding) : RecyclerView.ViewHolder(cloudFileBinding.root) {}

    companion object {
        private val FILE_COMPARATOR = object : DiffUtil.ItemCallback<CloudRecentFiles>() {
            override fun areItemsTheSame(oldItem: CloudRecentFiles, newItem: CloudRecentFiles): Boolean =
                 oldItem.cloudId === newItem.cloudId

            override fun areContentsTheSame(oldItem: CloudRecentFiles, newItem: CloudRecentFiles): Boolean =
                newItem == oldItem
        }
    }
}
