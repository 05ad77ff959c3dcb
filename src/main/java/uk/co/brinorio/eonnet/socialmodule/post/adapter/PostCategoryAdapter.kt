/*
 * Shows post categories as chips where a tap toggles an item in the selected list and a long press
 * toggles it in the pinned list, repainting the chip in place. The state lives in tempSelectedList
 * and tempPinList, which resetItems points at the very list objects given as catSelList and
 * catPinList, so every toggle also changes the caller's lists. Binding reads both lists to choose
 * the background, text colour and check icon, and pinned takes priority over selected. Pinning an
 * item drops it from the selected list, and tapping a pinned item does nothing.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.Category

class PostCategoryAdapter (
    var context: Context,
    var catList: MutableList<Category>,
    var catSelList: MutableList<Category>,
    var catPinList: MutableList<Category>
): RecyclerView.Adapter<PostCategoryAdapter.MyViewHolder>(){

    /**
     * Replaced in init by resetItems, so these empty ArrayLists are not the lists the adapter
     * works on.
     */
    var tempSelectedList: MutableList<Category> = ArrayList()
    var tempPinList: MutableList<Category> = ArrayList()
    var pinNum = 4
    /**
     * Set to -1 in init so that the first animate call, at position 0, counts as moving down the
     * list.
     */
    var lastPosition = 0

    init {
        this.resetItems()
        lastPosition = -1
    }

    /**
     * Assigns references rather than copies: afterwards the temp lists and the constructor lists
     * are the same objects, so adding or removing through one shows up in the other.
     */
    fun resetItems(){

        this.tempPinList = this.catPinList
        this.tempSelectedList = this.catSelList

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int){

        holder.itemName.text = catList[position].name

        // check for selected and pin items
        if(this.tempPinList.contains(this.catList[position])){

            holder.itemCategoryContainer.background = ContextCompat.getDrawable(context, R.drawable.home_post_category_item_white_back)
            holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.img_categoryChecked.visibility = View.VISIBLE

        }else if(this.tempSelectedList.contains(this.catList[position])){
            holder.itemCategoryContainer.background = ContextCompat.getDrawable(context, R.drawable.home_post_category_item_back)
            holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.img_categoryChecked.visibility = View.GONE

        }else{
            holder.itemCategoryContainer.background = ContextCompat.getDrawable(context, R.drawable.home_post_category_item_white_back)
            holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.img_categoryChecked.visibility = View.GONE

        }


        // select the item and unselect (if select)
        holder.itemCategoryContainer.setOnClickListener {

            // select only if the category item is not in pin list
            if(!this.catPinList.contains(this.catList[position])){

                // remove the if item is already selected
                if(this.tempSelectedList.contains(this.catList[position])){

                    // The chip is repainted directly with no notify call, so the view and the list
                    // stay in step only through these manual updates.
                    this.tempSelectedList.remove(this.catList[position])

                    holder.itemCategoryContainer.background = ContextCompat.getDrawable(context, R.drawable.home_post_category_item_white_back)
                    holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.black))


                }else{

                    // add the item to the selected list
                    this.tempSelectedList.add(this.catList[position])

                    holder.itemCategoryContainer.background = ContextCompat.getDrawable(context, R.drawable.home_post_category_item_back)
                    holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.white))

                }

            }

        }


        // long click to pin the item or remove the pin
        holder.itemCategoryContainer.setOnLongClickListener {


            // remove the item if item is already pinned
            if(this.tempPinList.contains(this.catList[position])){

                holder.itemCategoryContainer.background = ContextCompat.getDrawable(context, R.drawable.home_post_category_item_white_back)
                holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.img_categoryChecked.visibility = View.GONE

                // The item is removed only after the view is reset, and the tapped chip then reads
                // as plain rather than selected.
                this.tempPinList.remove(this.catList[position])

            }else{

                // remove the item from selected list if category item present in selected list
                if(this.tempSelectedList.contains(this.catList[position])){
                    this.tempSelectedList.remove(this.catList[position])
                }

                // pin the category item
                this.tempPinList.add(this.catList[position])

                holder.itemCategoryContainer.background = ContextCompat.getDrawable(context, R.drawable.home_post_category_item_white_back)
                holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.img_categoryChecked.visibility = View.VISIBLE


            }

            // Returning true consumes the long press, so the tap listener does not also fire and
            // toggle the selection.
            true
        }

    }


    fun animate(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Example: with lastPosition 5, animating position 7 slides in from the bottom, while
        // position 3 or position 5 falls down; lastPosition then becomes the new position.
        val animation = AnimationUtils.loadAnimation(context, if (position > lastPosition) R.anim.item_animation_slidefrombottom else R.anim.item_animation_falldown)
        viewHolder.itemView.startAnimation(animation)
        lastPosition = position
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // Inflate the any layout or view here

        val inflater = LayoutInflater.from(this.context)
        val view = inflater.inflate(R.layout.home_post_category_layout, parent, false)


        return MyViewHolder(view)

    }

    override fun getItemCount(): Int {
        // The row count follows catList only; items that appear only in the selected or pinned
        // lists are never drawn.
        return this.catList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position becomes its own view type, so RecyclerView reuses a holder only for the
        // position it was first bound to.
        return position
    }

    inner class MyViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview){

        /**
         * Both click listeners are attached to this container, so the whole chip area responds to
         * taps and long presses.
         */
        var itemCategoryContainer: RelativeLayout = itemview.findViewById(R.id.rl_post_category_item_container)
        var itemName: TextView = itemview.findViewById(R.id.txt_post_item_name)
        var img_categoryChecked = itemview.findViewById<ImageView>(R.id.img_categoryChecked)

    }


}
