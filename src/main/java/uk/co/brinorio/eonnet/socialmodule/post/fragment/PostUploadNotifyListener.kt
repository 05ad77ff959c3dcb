package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives "post_uploaded_notify" from the upload services and raises the feed's "new posts"
 * banner.
 */
class PostUploadNotifyListener(private val fragment: HomePostFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "post_uploaded_notify" -> {
                // postValue lets this flag be set from a thread other than main, and observers
                // receive it later on the main thread.
                fragment.homePostFragmentViewModel.isNewPost.postValue(true)
            }
        }
    }
}
