/*
 * Lists License records as cards of two kinds chosen per row from the licence status.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching data-binding layout,
 * and onBindViewHolder sets the licence on the binding, tints the card by licence type and, on the
 * activate card only, wires a button that opens LicenceReceiptActivateActivity with the licence
 * details as extras. The Context passed in is used both for colours and for starting that
 * activity.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.SubscriptionsViewActivateLicenceCardBinding
import uk.co.brinorio.eonnet.databinding.SubscriptionsViewLicenceCardBinding
import uk.co.brinorio.eonnet.subscriptionmodule.model.License
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.LicenceReceiptActivateActivity

class SubscriptionsViewListAdapter(val context: Context , var listData:List<License>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){


/**
 * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
 * onBindViewHolder.
 */
companion object{
    const val ACTIVATE_ITEM = 0x0001
    const val RECEIPT_ITEM = 0x0002
}
    /**
     * Any view type other than the two known codes gets the receipt card, so inflation always
     * yields a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
     return when(viewType)
        {
          ACTIVATE_ITEM ->{
              val licenceCardBinding = SubscriptionsViewActivateLicenceCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
              BindingActivateHolder(licenceCardBinding)
          }
            RECEIPT_ITEM -> {
                val licenceCardBinding = SubscriptionsViewLicenceCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                BindingReceiptHolder(licenceCardBinding)
            }
         else -> {
             val licenceCardBinding = SubscriptionsViewLicenceCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
             BindingReceiptHolder(licenceCardBinding)
         }

     }

    }

    override fun getItemCount(): Int {
        return listData.size
    }

    // Licences with status 1 are shown with the activate card, all others as receipts
    override fun getItemViewType(position: Int): Int {
        return  if(listData[position].status == 1){
            ACTIVATE_ITEM
        } else{
            RECEIPT_ITEM
           }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val licenceData = listData[position]
        // Reusing getItemViewType guarantees the cast below matches the holder that
        // onCreateViewHolder built for this position.
        when(getItemViewType(position)){
            ACTIVATE_ITEM->{
              (holder as BindingActivateHolder).licenceCardActivateBinding.licence = licenceData

                // Type 1 to 4 map to the basic, standard, ultra and premium colours; any other
                // type leaves the card colour unchanged.
                when(licenceData.type){

                    1->{
                        holder.licenceCardActivateBinding.cvActivatePremium.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorBasic))
                    }

                    2->{
                        holder.licenceCardActivateBinding.cvActivatePremium.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorStandard))
                    }
                    3->{
                        holder.licenceCardActivateBinding.cvActivatePremium.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorUltra))
                    }
                    4->{
                        holder.licenceCardActivateBinding.cvActivatePremium.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorPremium))
                    }
                }
                // Applies the licence binding right away so the card shows the new data in this
                // frame rather than after the next layout pass.
                holder.licenceCardActivateBinding.executePendingBindings()
                // The listener captures this row's licenceData and is set again on every bind, so
                // a recycled card opens the licence it now shows.
                holder.licenceCardActivateBinding.licenceAssign.setOnClickListener {
                   val intent =  Intent(context, LicenceReceiptActivateActivity::class.java)
                    // These extra keys, including the spelling difference between "licenseId" and
                    // "licenceName", are what the receiving activity must read.
                    intent.apply {
                        putExtra("licenseId",licenceData.id)
                        putExtra("licenceName",licenceData.licnName)
                        putExtra("licenceKey",licenceData.licnKey)
                        putExtra("licenseType",licenceData.type)
                        putExtra("receiptUrl","")
                        putExtra("message",licenceData.message)
                        putExtra("animationId",licenceData.animationId)
                    }
                    // Starting an activity from a non-activity Context needs
                    // FLAG_ACTIVITY_NEW_TASK, which is not set here.
                    context.startActivity(intent)
                }

            }
            RECEIPT_ITEM -> {
                (holder as BindingReceiptHolder).licenceCardBinding.licence = licenceData
                // Receipt cards also handle type 0, giving it colorBlue, which the activate card
                // has no branch for.
                when(licenceData.type){
                    0->{
                        holder.licenceCardBinding.cvLicence.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorBlue))
                    }

                    1->{
                        holder.licenceCardBinding.cvLicence.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorBasic))
                    }

                    2->{
                        holder.licenceCardBinding.cvLicence.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorStandard))
                    }
                    3->{
                        holder.licenceCardBinding.cvLicence.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorUltra))
                    }
                    4->{
                        holder.licenceCardBinding.cvLicence.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorPremium))
                    }
                }
                holder.licenceCardBinding.executePendingBindings()
            }
        }

    }

    /**
     * Holders keep their binding so onBindViewHolder can reach the generated views and variables
     * without findViewById.
     */
    class BindingReceiptHolder(val licenceCardBinding: SubscriptionsViewLicenceCardBinding):RecyclerView.ViewHolder(licenceCardBinding.root)
    class BindingActivateHolder(val licenceCardActivateBinding:SubscriptionsViewActivateLicenceCardBinding):RecyclerView.ViewHolder(licenceCardActivateBinding.root)

}
