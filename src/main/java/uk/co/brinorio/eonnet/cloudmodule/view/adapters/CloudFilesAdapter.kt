/*
 * Shows a list of cloud files as list or grid rows, binding each entry and a shared listener into
 * a data-binding layout. getItemViewType returns 0 or 1 from layoutTypeGrid alone, and
 * onCreateViewHolder inflates the matching file binding for that code.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.BR
import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.databinding.CloudFileGridLayoutBinding
import uk.co.brinorio.eonnet.databinding.CloudFileLayoutBinding

/**
 * filesList and layoutTypeGrid have plain setters, so changing them does not refresh any rows
 * until the adapter is notified.
 */
class CloudFilesAdapter(var context: Context,
                        var filesList: List<CloudRecentFiles>,
                        var layoutTypeGrid: Boolean,
                        var cloudListener: CloudListener
) : RecyclerView.Adapter<CloudFilesAdapter.BindingHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val cloudBinding : ViewDataBinding

        // 0 inflates the list layout and 1 the grid layout. Any other value throws.
        when (viewType) {
            0 -> {
                cloudBinding =
                        CloudFileLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            1 -> {
                cloudBinding =
                    CloudFileGridLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> throw IllegalArgumentException("Unknown view type")
        }
        return BindingHolder(cloudBinding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val recentFiles: CloudRecentFiles = filesList[position]
        holder.cloudFileBinding.setVariable(BR.cloudFile, recentFiles)
        holder.cloudFileBinding.setVariable(BR.cloudListener, cloudListener)

        // This flushes the bindings immediately, so the recycled view shows this entry before it
        // is drawn.
        holder.cloudFileBinding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        // Every row gets the same type, so all rows use one layout, chosen by layoutTypeGrid.
        return if (this.layoutTypeGrid) 1 else 0
    }

    override fun getItemCount(): Int = filesList.size

    class BindingHolder(val cloudFileBinding: ViewDataBinding) : RecyclerView.ViewHolder(cloudFileBinding.root) {}
}
