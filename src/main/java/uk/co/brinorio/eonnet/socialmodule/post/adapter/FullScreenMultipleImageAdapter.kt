package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ImagePostFullScreenBinding
import uk.co.brinorio.eonnet.socialmodule.post.utils.postImagePreview

/**
 * Full-screen pages of an image post, for the ViewPager2 of the zoom dialog.
 */
class FullScreenMultipleImageAdapter(var context: Context, var imageList: List<String?>) :
    RecyclerView.Adapter<FullScreenMultipleImageAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ImagePostFullScreenBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.image_post_full_screen, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.imgUrl = imageList[position]
        holder.binding.executePendingBindings()
        postImagePreview(holder.binding.pvImageFullScreen, imageList[position])
    }

    override fun getItemCount(): Int = imageList.size

    class MyViewHolder(val binding: ImagePostFullScreenBinding) : RecyclerView.ViewHolder(binding.root)
}
