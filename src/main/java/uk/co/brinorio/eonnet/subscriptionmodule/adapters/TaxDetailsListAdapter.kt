/*
 * Shows each DataDetails in taxList as one row through the TaxDetailsRowBinding data-binding
 * layout. A row holder keeps its binding, and binding sets the tax variable and flushes it at
 * once, so the layout's expressions do all the formatting; swapping taxList needs a notify call to
 * show.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.databinding.TaxDetailsRowBinding
import uk.co.brinorio.eonnet.subscriptionmodule.model.DataDetails

class TaxDetailsListAdapter(val context: Context , var taxList:List<DataDetails>):RecyclerView.Adapter<TaxDetailsListAdapter.BindingHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        var taxDetailsRowBinding = TaxDetailsRowBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return BindingHolder(taxDetailsRowBinding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {

        val tax = taxList[position]

        holder.taxDetailsRowBinding.tax = tax
        // Forces the tax variable into the views now, so a recycled row never briefly shows the
        // previous item's values.
        holder.taxDetailsRowBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return taxList.size
    }

    class BindingHolder(val taxDetailsRowBinding:TaxDetailsRowBinding):RecyclerView.ViewHolder(taxDetailsRowBinding.root)

}
