/*
 * Shows one card in a RecyclerView whose layout is data-bound straight to a
 * CollectionDetailViewModel, so the card's content comes from the view model rather than from a
 * list of items. Each bind hands the same view model to the binding.
 */
package uk.co.brinorio.eonnet.userprofile.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.CollectionHomeDataCardBinding
import uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel

class CollectionDetailAdapter(val context: Context,val viewModel: CollectionDetailViewModel) : RecyclerView.Adapter<CollectionDetailAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<CollectionHomeDataCardBinding>(LayoutInflater.from(context), R.layout.collection_home_data_card,parent,false)
        return MyViewHolder(binding)
    }



    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {

        // The list always has one row, so the whole collection detail sits on a single card.
        return 1
    }

    /**
     * Declared inner so that bind can read the adapter's viewModel.
     */
    inner class MyViewHolder(private val collectionHomeDataCardBinding: CollectionHomeDataCardBinding) :RecyclerView.ViewHolder(collectionHomeDataCardBinding.root){

        fun bind(){
            collectionHomeDataCardBinding.viewModel=viewModel
            // Flushes the binding now, so the card shows the view model's values at this layout
            // pass rather than on the next frame.
            collectionHomeDataCardBinding.executePendingBindings()
        }

    }

}
