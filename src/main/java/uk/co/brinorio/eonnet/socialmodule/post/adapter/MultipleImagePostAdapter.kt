/*
 * Supplies ViewPager pages for the image URLs of one post. Each page inflates image_post_preview,
 * binds one URL and is added to the container, and the inflated root doubles as the page key that
 * isViewFromObject and destroyItem compare against.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ImagePostPreviewBinding

/**
 * Pages of an image post's pictures inside a post row.
 */
class MultipleImagePostAdapter(var context: Context, var imageList: List<String?>) : PagerAdapter() {

    override fun getCount(): Int = imageList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ImagePostPreviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.image_post_preview, container, false
        )
        binding.imgUrl = imageList[position]
        // Bindings run at once, so the URL is applied before the page is attached.
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
