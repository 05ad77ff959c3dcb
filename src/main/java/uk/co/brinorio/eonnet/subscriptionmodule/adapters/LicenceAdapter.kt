/*
 * Shows a paged list of License items as data-bound cards and passes the tapped licence to the
 * SubscriptionAssignListener. LICENSE_COMPARATOR diffs the rows: an equal id means the same item,
 * and full equality decides whether the row must be rebound.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.databinding.LicenceCardBinding
import uk.co.brinorio.eonnet.subscriptionmodule.interfaces.SubscriptionAssignListener
import uk.co.brinorio.eonnet.subscriptionmodule.model.License

class LicenceAdapter(var listener: SubscriptionAssignListener) :
    PagedListAdapter<License, LicenceAdapter.BindingHolder>(LICENSE_COMPARATOR) {

    /**
     * Set from the parent each time onCreateViewHolder runs, so it stays uninitialised until the
     * first holder is created.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        this.context = parent.context
        val licenceBinding =
            LicenceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingHolder(licenceBinding)
    }


    class BindingHolder(val licenceBinding: LicenceCardBinding) :
        RecyclerView.ViewHolder(licenceBinding.root)

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val licence = getItem(position)
        holder.licenceBinding.licence = licence
        holder.licenceBinding.executePendingBindings()
        holder.licenceBinding.licenceAssign.setOnClickListener {
            // getItem returns null for placeholders that are not yet loaded. In that case the tap
            // returns without calling the listener.
            listener.assignLicence(licence ?: return@setOnClickListener)
        }
    }


    /**
     * Each position becomes its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {

        private val LICENSE_COMPARATOR = object : DiffUtil.ItemCallback<License>() {
            override fun areItemsTheSame(old: License, new: License): Boolean {
                return old.id == new.id
            }

            override fun areContentsTheSame(old: License, new: License) = new == old

        }

    }

}
