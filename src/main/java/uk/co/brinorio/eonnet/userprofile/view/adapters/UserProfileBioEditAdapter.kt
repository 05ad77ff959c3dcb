/*
 * Shows the strings of one bio category as editable rows, each with an icon for that category and
 * edit and delete buttons. The category arrives in type as a BioItemType ordinal and applies to
 * every row. Edit and delete clicks call back into the hosting BioEditActivity with the category
 * and the row's position, so context must be that activity or a click fails its cast. Each
 * position gets its own view type, so a holder is only reused for the same position.
 */
package uk.co.brinorio.eonnet.userprofile.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.BioItemType
import uk.co.brinorio.eonnet.userprofile.view.activities.BioEditActivity

class UserProfileBioEditAdapter(
    var context: Context,
    var itemlist: List<String>,
    var type: Int
) : RecyclerView.Adapter<UserProfileBioEditAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.profile_bio_item_card, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemlist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = itemlist[position]

        // Every row except the last shows the divider: with three items, positions 0 and 1 pass
        // (below 2) and position 2 does not. The divider is only ever set visible here, so the
        // last row keeps the visibility the layout gives it.
        if(position < itemlist.size -1) holder.divider.visibility = View.VISIBLE

        holder.editButton.visibility = View.VISIBLE
        holder.deleteButton.visibility = View.VISIBLE

        holder.itemName.text = item

        // The click uses the position captured at bind time. Only Education, Profession and
        // Hobbies reach the activity, and any other type ignores the click.
        holder.editButton.setOnClickListener {
            if (type == BioItemType.Education.ordinal){
                (context as BioEditActivity).showEditBioDialog(BioItemType.Education, position)
            }else if (type == BioItemType.Profession.ordinal){
                (context as BioEditActivity).showEditBioDialog(BioItemType.Profession, position)
            }else if (type == BioItemType.Hobbies.ordinal){
                (context as BioEditActivity).showEditBioDialog(BioItemType.Hobbies, position)
            }
        }

        // Sends the bound string and its captured position along with the category. As with edit,
        // categories other than the three listed ignore the click.
        holder.deleteButton.setOnClickListener {
            if (type == BioItemType.Education.ordinal){
                (context as BioEditActivity).deleteBioItem(BioItemType.Education, item, position)
            }else if (type == BioItemType.Profession.ordinal){
                (context as BioEditActivity).deleteBioItem(BioItemType.Profession, item, position)
            }else if (type == BioItemType.Hobbies.ordinal){
                (context as BioEditActivity).deleteBioItem(BioItemType.Hobbies, item, position)
            }
        }

        // Picks the icon from the category. A type matching none of these ordinals leaves the icon
        // from the layout or from an earlier bind.
        if (type == BioItemType.Education.ordinal){
            holder.itemIcon.setImageResource(R.drawable.ic_profileidentification_edu)
        }else if (type == BioItemType.Profession.ordinal){
            holder.itemIcon.setImageResource(R.drawable.profession)
        }else if (type == BioItemType.Address.ordinal){
            holder.itemIcon.setImageResource(R.drawable.ic_profile_location)
        }else if (type == BioItemType.Hobbies.ordinal){
            holder.itemIcon.setImageResource(R.drawable.ic_profile_hobbies)
        }else if (type == BioItemType.RelationshipStatus.ordinal){
            holder.itemIcon.setImageResource(R.drawable.ic_profile_marital_status)
        }else if (type == BioItemType.Gender.ordinal){
            holder.itemIcon.setImageResource(R.drawable.gender)
        }
    }

    /**
     * Returning the position as the view type makes every row its own type, so RecyclerView
     * creates one holder per row and only recycles a holder into the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var itemIcon: ImageView = itemView.findViewById(R.id.bioimage)
        var itemName: TextView = itemView.findViewById(R.id.biotype)
        var divider: FrameLayout = itemView.findViewById(R.id.flBioItem)
        var editButton: ImageView = itemView.findViewById(R.id.imgEditBioItem)
        var deleteButton: ImageView = itemView.findViewById(R.id.imgDeleteBioItem)
    }
}
