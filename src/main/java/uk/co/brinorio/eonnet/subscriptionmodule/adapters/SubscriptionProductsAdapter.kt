/*
 * Shows billing products in a RecyclerView, one card per ProductDetails in dataList, with name,
 * description and one-time price. Each bind tints the name by the first tier word it contains and
 * wires the purchase button to the OnButtonClickListener given to the constructor, so the screen
 * that owns the adapter decides what a purchase tap does.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails

import uk.co.brinorio.eonnet.R

class SubscriptionProductsAdapter(var buttonClickListener:OnButtonClickListener):
    RecyclerView.Adapter<SubscriptionProductsAdapter.MyViewHolder>(){
    private var TAG = SubscriptionProductsAdapter::class.java.simpleName
    /**
     * The adapter never calls notify itself, so whoever fills or replaces this list must notify it
     * before the rows change.
     */
    var dataList:MutableList<ProductDetails> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_subscription_product,parent,false)
        return MyViewHolder(view)
    }

    /**
     * Binding reads dataList by position, so position must be below getItemCount, which is
     * dataList.size.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position],buttonClickListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
    class MyViewHolder(view:View):RecyclerView.ViewHolder(view){

        var name = view.findViewById<TextView>(R.id.text_name)
        var description = view.findViewById<TextView>(R.id.text_description)
        var price = view.findViewById<TextView>(R.id.text_price)
        var purchaseBtn = view.findViewById<TextView>(R.id.button_purchase)


      /**
       * Sets every view from the given product and replaces the click listener, so a recycled
       * holder never reports the product it showed before.
       */
      fun bind(data:ProductDetails,listener:OnButtonClickListener){
            this.name.text = data.name
            // For products with no one-time offer the safe call yields null, and the price text
            // comes out empty.
            price.text = data.oneTimePurchaseOfferDetails?.formattedPrice
            // Colour the product name by the tier word it contains
            when{
                (data.name.lowercase().contains("basic"))->{
                 name.setTextColor(itemView.resources.getColor(R.color.colorBasic))
                }
                (data.name.lowercase().contains("standard"))->{
                    name.setTextColor(itemView.resources.getColor(R.color.colorStandard))
                }
                (data.name.lowercase().contains("ultra"))->{
                    name.setTextColor(itemView.resources.getColor(R.color.colorUltra))
                }
                (data.name.lowercase().contains("premium"))->{
                    name.setTextColor(itemView.resources.getColor(R.color.colorPremium))
                }
            }

            description.text = data.description

            purchaseBtn.setOnClickListener {
                listener.onButtonClick(data)
            }
        }
    }
    /**
     * Implemented by the screen hosting the list; it receives the ProductDetails whose purchase
     * button was tapped.
     */
    interface OnButtonClickListener{
        fun onButtonClick(data:ProductDetails)
    }

}
