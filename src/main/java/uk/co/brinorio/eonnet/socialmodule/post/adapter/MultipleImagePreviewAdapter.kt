package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ImagePreviewCardBinding
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.GalleryItemClickedListener

/**
 * Pages of the pictures chosen for a new post; the remove icon drops a picture and reports the
 * number left.
 */
class MultipleImagePreviewAdapter(
    var imageList: MutableList<String>,
    var galleryItemClickedListener: GalleryItemClickedListener
) : PagerAdapter() {

    override fun getCount(): Int = imageList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    // Pages are rebuilt after a removal, so the pager never keeps a page of a removed picture.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ImagePreviewCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context), R.layout.image_preview_card, container, false
        )
        binding.imgUrl = imageList[position]
        binding.galleryItemClickListener = galleryItemClickedListener
        binding.imgRemove.setOnClickListener { view ->
            imageList.remove(imageList[position])
            notifyDataSetChanged()
            galleryItemClickedListener.onViewClick(view, imageList.size)
        }
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
