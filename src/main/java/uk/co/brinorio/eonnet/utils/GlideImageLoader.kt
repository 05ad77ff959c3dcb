/*
 * Loads an image url into an ImageView with Glide while driving an optional progress bar. load
 * registers a progress listener for the url with ProgressAppGlideModule and starts the request,
 * adding a smaller thumbnail request for urls that Utils.checkUrlServerPath accepts. On success or
 * failure the url is unregistered and onFinished runs. onFinished hides the progress bar, shows
 * the image and notifies glideImageLoadListener.
 */
package uk.co.brinorio.eonnet.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import timber.log.Timber
import uk.co.brinorio.eonnet.listener.glideImageLoadListener

class GlideImageLoader(imageView: ImageView, private val mProgressBar: ProgressBar?, val glideImageLoadListener: glideImageLoadListener) {
    private val mImageView: ImageView = imageView

    /**
     * Does nothing when url or options is null, leaving the progress bar as it was.
     */
    fun load(url: String?, options: RequestOptions?) {
        if (url == null || options == null) {
            return
        }
        onConnecting()

        ProgressAppGlideModule.expect(url, object : ProgressAppGlideModule.UIonProgressListener {
            override fun getGranualityPercentage(): Float {
                return 1.0f
            }

            override fun onProgress(bytesRead: Long, expectedLength: Long) {
                if (mProgressBar != null) {
                    // Progress is a percentage of the expected length, so 25,000 of 100,000 bytes
                    // gives 25.
                    mProgressBar.progress = (100 * bytesRead / expectedLength).toInt()
                   Timber.d("ImageStory${mProgressBar.progress}")
                }
            }
        })

        var thumbnail = ""
        if (Utils.checkUrlServerPath(url)) {
            // A "w_50/" segment is inserted after the first "upload/". For other urls the
            // thumbnail model stays an empty string.
            val split = url.split("upload/", limit = 2)
            // split[1] requires the url to contain "upload/", and limit = 2 leaves any later
            // "upload/" unchanged inside the second part.
            thumbnail = split[0] + "upload/w_50/" + split[1]
        }

        // The memory cache is skipped for this request while DiskCacheStrategy.ALL writes both
        // source data and decoded results to disk.
        Glide.with(mImageView.context)
                .load(url)
                .thumbnail(Glide.with(mImageView.context).load(thumbnail))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options.skipMemoryCache(true))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide apply its own error handling. onFinished is
                    // called, so the progress bar is hidden.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        ProgressAppGlideModule.forget(url)
                        onFinished()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        ProgressAppGlideModule.forget(url)
                        onFinished()
                        return false
                    }
                })
                .into(mImageView)
    }


    /**
     * Shows the progress bar before the request starts, if one was supplied.
     */
    private fun onConnecting() {
        if (mProgressBar != null) {
            mProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * The image view is shown and onLoadFinished is called only when a progress bar was supplied.
     * With a null progress bar the listener is never notified.
     */
    internal fun onFinished() {
        if (mProgressBar != null) {
            mProgressBar.visibility = View.GONE
            mImageView.visibility = View.VISIBLE
            glideImageLoadListener.onLoadFinished()
        }
    }

}
