/*
 * Lists the choices for a text story, either fonts or background colours depending on type, and
 * marks the chosen one. In font mode itemList holds font resource ids, and in colour mode it holds
 * colour strings. A tap only posts the row index to the fragment's LiveData. The highlight moves
 * only when setSelectedStyle is called and every row is rebound.
 */
package uk.co.brinorio.eonnet.socialmodule.story.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.story.fragment.TextStoryFragment

class StoryStyleAdapter(
    var context: Context,
    var itemList: List<*>,
    var type: Int,
    var textStoryFragment: TextStoryFragment
) : RecyclerView.Adapter<StoryStyleAdapter.MyViewHolder>() {
    /**
     * Starts at 0, so the first item is highlighted until told otherwise. A value of null
     * highlights no row.
     */
    var selected: Int? = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.story_style_card, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (type == TextStoryFragment.storyFontChange) {
            holder.txtFontStyle.visibility = View.VISIBLE
            // In font mode every entry must be an Int resource id, or the cast throws.
            val font = ResourcesCompat.getFont(context, itemList[position] as Int)
            holder.txtFontStyle.typeface = font
            if (selected!=null && selected == position)
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_30))
            else
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            holder.cvStoryBackColor.visibility = View.VISIBLE
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on an unknown string.
            holder.cvStoryBackColor.setCardBackgroundColor(Color.parseColor(itemList[position] as String))
            if (selected!=null && selected == position)
                holder.imgBackSelected.visibility = View.VISIBLE
            else
                holder.imgBackSelected.visibility = View.GONE
        }

        // Both listeners are attached in either mode. postValue delivers on the main thread later,
        // carrying the position captured at this bind.
        holder.txtFontStyle.setOnClickListener {
            textStoryFragment.selectedFontIndex.postValue(position)
        }

        holder.cvStoryBackColor.setOnClickListener {
            textStoryFragment.selectedBackgroundIndex.postValue(position)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtFontStyle: TextView = itemView.findViewById(R.id.txtFontStyle)
        val cvStoryBackColor: CardView = itemView.findViewById(R.id.cvStoryBackground)
        val imgBackSelected: ImageView = itemView.findViewById(R.id.imgSelected)
    }


    /**
     * A full rebind is used because the previous highlight's row is not tracked and must be
     * cleared.
     */
    fun setSelectedStyle(select: Int?) {
        selected = select
        notifyDataSetChanged()
    }
}
