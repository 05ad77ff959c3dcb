/*
 * Feeds a paged list of recent cloud entries into a RecyclerView and picks one of four
 * data-binding layouts from each entry's type and the grid flag. getItemViewType chooses the view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder pushes the entry,
 * listener and selection state into the binding. Selection state lives in isMultipleSelect,
 * selectAllEnabled and selectedFiles. A long press starts multi-select, addOrRemoveSelectedFile
 * toggles entries after that, and each change redraws every row.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.adapters

import android.content.Context
import android.view.LayoutInflater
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

class CloudRecentAdapter(
    var context: Context,
    var layoutTypeGrid: Boolean,
    var cloudListener: CloudListener
) : PagedListAdapter<CloudRecentFiles, CloudRecentAdapter.BindingHolder>(FILE_COMPARATOR) {

    /**
     * The first long press turns this on, and nothing in this class sets it back to false, so
     * later long presses do nothing until another caller clears it.
     */
    var isMultipleSelect: Boolean = false
    /**
     * When true, every row binds as selected whatever selectedFiles holds.
     */
    var selectAllEnabled: Boolean = false
    /**
     * Membership uses equals, so an entry counts as selected when any equal object is in this
     * list.
     */
    var selectedFiles = mutableListOf<CloudRecentFiles>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // View types 0 and 1 are folder list and folder grid rows, and 2 and 3 are file list and
        // file grid rows, matching the values getItemViewType returns.
        val binding: ViewDataBinding = when (viewType) {
            0 -> CloudFolderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            1 -> CloudFolderGridLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            2 -> CloudFileLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            3 -> CloudFileGridLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            else -> throw IllegalArgumentException("Unknown view type")
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and that null is bound
        // into the layout as it is.
        val item: CloudRecentFiles? = getItem(position)
        // Data binding variable ids shared by the folder and file layouts
        holder.cloudFileBinding.setVariable(BR.cloudFolder, item)
        // The same entry goes into both variables, and setVariable ignores a variable the inflated
        // layout does not declare.
        holder.cloudFileBinding.setVariable(BR.cloudFile, item)
        holder.cloudFileBinding.setVariable(BR.cloudListener, cloudListener)
        // Example: with selectAllEnabled false, a row whose entry is in selectedFiles gets true
        // and any other row gets false; with selectAllEnabled true, every row gets true.
        holder.cloudFileBinding.setVariable(
            BR.isSelected, if (selectAllEnabled) true else selectedFiles.contains(
                item
            )
        )
        // Only the first long press while multi-select is off does any work: it selects the entry,
        // tells the listener and redraws all rows so each one rebinds isSelected. Every long press
        // returns true to consume the event. On a null placeholder the mode still turns on, but
        // nothing is selected or redrawn.
        holder.cloudFileBinding.root.setOnLongClickListener {
            if (!isMultipleSelect) {
                isMultipleSelect = true
                item?.let {
                    selectedFiles.add(it)
                    cloudListener.onCloudFileLongClickListener(it)
                    notifyDataSetChanged()
                }
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener true
        }
        holder.cloudFileBinding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry whose type is not the Folder ordinal, including a null placeholder, gets a
        // file layout. For example, a folder in grid mode gives 1 and an image in list mode gives
        // 2.
        return when (getItem(position)?.type) {
            CloudFileType.Folder.ordinal -> {
                if (layoutTypeGrid) 1 else 0
            }
            CloudFileType.Image.ordinal -> {
                if (layoutTypeGrid) 3 else 2
            }
            else -> {
                if (layoutTypeGrid) 3 else 2
            }
        }
    }

    class BindingHolder(val cloudFileBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(cloudFileBinding.root)

    /**
     * Toggles whether an entry is selected. Removing an entry clears selectAllEnabled so the rows
     * stop showing as all selected, while adding one leaves that flag as it is. Both branches
     * redraw every row.
     */
    fun addOrRemoveSelectedFile(cloudRecentFiles: CloudRecentFiles) {
        if (selectedFiles.contains(cloudRecentFiles)) {
            selectedFiles.remove(cloudRecentFiles)
            selectAllEnabled = false
            notifyDataSetChanged()
        } else {
            selectedFiles.add(cloudRecentFiles)
            notifyDataSetChanged()
        }
    }

    companion object {
        private val FILE_COMPARATOR = object : DiffUtil.ItemCallback<CloudRecentFiles>() {
            override fun areItemsTheSame(
                oldItem: CloudRecentFiles,
                newItem: CloudRecentFiles
            ): Boolean {
                // Two entries count as the same row when their cloudId matches, so DiffUtil treats
                // an edited entry as a change instead of a removal plus an insertion.
                return oldItem.cloudId == newItem.cloudId
            }

            override fun areContentsTheSame(
                oldItem: CloudRecentFiles,
                newItem: CloudRecentFiles
            ): Boolean {
                // Contents are compared with equals, so any field that differs makes the row
                // rebind.
                return newItem == oldItem
            }
        }
    }
}
