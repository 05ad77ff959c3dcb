/*
 * A mutable property reference to ProfilePostsSource.postLoadState: get reads the property and set
 * replaces it, each casting the untyped receiver to ProfilePostsSource first.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.MutablePropertyReference1Impl
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userprofile.db.ProfilePostsSource

internal object PostLoadStateProperty : MutablePropertyReference1Impl(
    ProfilePostsSource::class.java,
    "postLoadState",
    "getPostLoadState()Landroidx/lifecycle/MutableLiveData;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProfilePostsSource).postLoadState
    }

    /**
     * The generic cast is unchecked because of erasure, so a MutableLiveData of another element
     * type passes here without error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProfilePostsSource).postLoadState = value as MutableLiveData<POST_LOAD_STATE>
    }
}
