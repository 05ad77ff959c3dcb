/*
 * A property reference to ProfilePostsSource.livePostList, carrying its name and getter signature;
 * get casts the receiver and reads the live post list.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import kotlin.jvm.internal.PropertyReference1Impl
import uk.co.brinorio.eonnet.userprofile.db.ProfilePostsSource

internal object LivePostListProperty : PropertyReference1Impl(
    ProfilePostsSource::class.java,
    "livePostList",
    "getLivePostList()Landroidx/lifecycle/MutableLiveData;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProfilePostsSource).livePostList
    }

}
