/*
 * Data-binding adapters for the story list: loading a user's avatar through Glide, capitalising
 * names, attaching RecyclerView adapters, and colouring the avatar border by whether every story
 * has been seen.
 */
@file:JvmName("BindingUtilsKt")

package uk.co.brinorio.eonnet.socialmodule.story.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView
import org.jcodec.common.StringUtils
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryData
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.utils.Utils

@BindingAdapter("android:setStoryUserProfileImage")
fun setImage(view: View, imgUrl: String?) {
    // A null URL leaves the view as it is.
    if (imgUrl != null) {
        if (Utils.checkUrlServerPath(imgUrl)) {
            val requestOption: RequestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            Timber.d("imgUrl $imgUrl")
            // Splits at the first "upload/" to insert size transformations; e.g.
            // ".../upload/v1/a.jpg" in a view 96 px wide loads
            // ".../upload/w_96,h_96,f_auto/v1/a.jpg", with ".../upload/w_10/v1/a.jpg" shown as the
            // thumbnail while it arrives.
            val imgSplit: List<String> = imgUrl.split("upload/", limit = 2)
            // Small 10px-wide variant used as the thumbnail
            val baseUrl = "${imgSplit[0]}upload/w_10/"
            val imageUrl = imgSplit[1]
            // The width comes from the layout params, so it is a pixel size only when the layout
            // sets an exact width.
            val width = view.layoutParams.width
            val imageStoryUrl = "${imgSplit[0]}upload/w_${width},h_${width},f_auto/${imageUrl}";
            Glide
                    .with(view.context)
                    .load(imageStoryUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .placeholder(R.drawable.ic_avatar_icon)
                    .thumbnail(
                            Glide.with(view.context)
                                    .load(baseUrl + imageUrl)
                    )
                    .apply(requestOption)
                    .into(view as ImageView);
        } else {
            // URLs that Utils.checkUrlServerPath rejects are loaded as given, with no resizing or
            // thumbnail.
            Glide
                    .with(view.context)
                    .load(imgUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .placeholder(R.drawable.ic_avatar_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view as ImageView)
        }
    }
}

@BindingAdapter("android:setUserName")
fun setUsernameInCapital(view: View, name: String) {
    (view as TextView).text = StringUtils.capitalize(name)
}

@BindingAdapter("android:setAdapter")
fun bindRecyclerViewAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    // Declares that the list's size does not depend on adapter content, before the adapter is
    // attached.
    recyclerView.setHasFixedSize(true)
    recyclerView.adapter = adapter
}

@BindingAdapter("android:setStorySeenStatus")
fun setStorySeenStatus(view: CircleImageView, storyUser: StoryUserNew) {
    val list: List<StoryData>? = storyUser.storyDataList
    // The border is white only when seenCount equals the number of stories, e.g. 3 of 3; a null
    // list or any unseen story gives blue.
    if (list != null && storyUser.seenCount == list.size) {
        view.setBorderColor(ContextCompat.getColor(view.context, R.color.white));
    } else {
        view.setBorderColor(ContextCompat.getColor(view.context, R.color.colorBlue));
    }
}
