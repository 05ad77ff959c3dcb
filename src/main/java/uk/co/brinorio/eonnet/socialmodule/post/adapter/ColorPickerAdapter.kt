/*
 * Shows a row of colour swatches parsed from colour strings and marks the selected one. A tap
 * reports the colour and its position to ColorListener, stores it as selectedColor and redraws
 * every row, so the mark moves to the new swatch.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.listener.ColorListener

class ColorPickerAdapter(
    val context: Context,
    private val colors: List<String>,
    var colorSelectListener: ColorListener
) : RecyclerView.Adapter<ColorPickerAdapter.MyViewHolder>() {
    /**
     * Defaults to the first colour, so the colours list must not be empty, or construction throws
     * IndexOutOfBoundsException.
     */
    var selectedColor: String = colors[0]
    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.color_picker_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Visibility is set in both branches so a recycled row drops an old mark. Because colours
        // are compared as strings, duplicate entries are all marked together.
        if (selectedColor == colors[position]) {
            holder.selectedView.visibility = View.VISIBLE
        }else{
            holder.selectedView.visibility = View.GONE
        }
        holder.bind(position)
        // The listener is called before selectedColor changes. The full redraw then hides the mark
        // on the swatch that was selected before.
        holder.rootView.setOnClickListener {
            colorSelectListener.onColorSelected(colors[position], position)
            selectedColor = colors[position]
            notifyDataSetChanged()
        }
    }

    inner class MyViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val colorView: View = rootView.findViewById(R.id.colorView)
        val selectedView: View = rootView.findViewById(R.id.selectedView)
        fun bind(position: Int) {
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name, and
            // throws IllegalArgumentException for anything else.
            colorView.setBackgroundColor(Color.parseColor(colors[position]))
        }
    }
}
