package uk.co.brinorio.eonnet.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point that Glide's annotation processor would generate beside ProgressAppGlideModule;
 * written by hand, it hands on to Glide.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
