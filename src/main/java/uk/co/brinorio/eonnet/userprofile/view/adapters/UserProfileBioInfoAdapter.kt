/*
 * Shows read-only profile bio items, each with its name and an icon picked from the item's own
 * type ordinal, so one list can mix categories. Lists longer than three rows are cut to their
 * first three until expandBio holds true, and then getItemCount reports the full size.
 */
package uk.co.brinorio.eonnet.userprofile.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.BioItemType
import uk.co.brinorio.eonnet.userprofile.model.ProfileBioItem

class UserProfileBioInfoAdapter(
    var context: Context,
    var itemlist: List<ProfileBioItem>
) : RecyclerView.Adapter<UserProfileBioInfoAdapter.MyViewHolder>() {

    /**
     * Starts collapsed. getItemCount reads this on every call, so a change only shows once the
     * RecyclerView asks for the count again.
     */
    var expandBio: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.profile_bio_item_card, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        // With five items, collapsed gives 3 and expanded gives 5. With two items, both give 2. A
        // null value counts as collapsed.
        return if(itemlist.size > 3){
            if (expandBio.value == true){
                itemlist.size
            }else{
                3
            }
        }else{
            itemlist.size
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Position is always below the count, which never exceeds itemlist.size, so this index
        // stays in range.
        val profileBioItem = itemlist[position]

        holder.itemName.text = profileBioItem.itemname

        // An itemtype matching none of these ordinals leaves the icon unchanged from the layout or
        // from an earlier bind.
        if (profileBioItem.itemtype == BioItemType.Education.ordinal){
            holder.itemIcon.setImageResource(R.drawable.ic_profileidentification_edu)
        }else if (profileBioItem.itemtype == BioItemType.Profession.ordinal){
            holder.itemIcon.setImageResource(R.drawable.profession)
        }else if (profileBioItem.itemtype == BioItemType.Address.ordinal){
            holder.itemIcon.setImageResource(R.drawable.ic_profile_location)
        }else if (profileBioItem.itemtype == BioItemType.Hobbies.ordinal){
            holder.itemIcon.setImageResource(R.drawable.ic_profile_hobbies)
        }else if (profileBioItem.itemtype == BioItemType.RelationshipStatus.ordinal){
            holder.itemIcon.setImageResource(R.drawable.ic_profile_marital_status)
        }else if (profileBioItem.itemtype == BioItemType.Gender.ordinal){
            holder.itemIcon.setImageResource(R.drawable.gender)
        }
    }

    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var itemIcon: ImageView = itemView.findViewById(R.id.bioimage)
        var itemName: TextView = itemView.findViewById(R.id.biotype)
    }
}
