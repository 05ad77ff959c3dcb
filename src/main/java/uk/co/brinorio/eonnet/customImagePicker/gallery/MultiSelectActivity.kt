/*
 * Pages through the chosen images. onCreate reads the shared companion list once and shows each
 * address in a horizontal RecyclerView that settles on one item per swipe. An inline adapter
 * builds a full-width ImageView for each page and loads it with Glide. The list must be set before
 * the activity starts; later changes are not seen, because images captures it.
 */
package uk.co.brinorio.eonnet.customImagePicker.gallery

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uk.co.brinorio.eonnet.R

/** Shows the images chosen in the gallery (addresses, set by GalleryFragment), one page each. */
class MultiSelectActivity : AppCompatActivity() {
    companion object {
        /**
         * A companion var is static and outlives any one activity instance, so it is the only
         * channel that carries addresses in.
         */
        var addresses: List<String>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_select)
        // A null list gives zero pages rather than a crash.
        val images = addresses.orEmpty()
        val pager = findViewById<RecyclerView>(R.id.rvMultiSelect)
        pager.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Without the snap helper, a fling could stop between two images.
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                // Width comes from the pager itself, so one image fills exactly one snapped page.
                image.layoutParams = RecyclerView.LayoutParams(parent.width, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                return object : RecyclerView.ViewHolder(image) {}
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The cast holds because onCreateViewHolder builds only ImageViews.
                Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
            }
        }
    }
}
