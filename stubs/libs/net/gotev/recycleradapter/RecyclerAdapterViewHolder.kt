// Stand-in for the recycleradapter library (net.gotev.recycleradapter), written for this app.
package net.gotev.recycleradapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row's view holder that knows the item last bound to it. */
abstract class RecyclerAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var adapterItem: AdapterItem<*>? = null
}
