/*
 * Exposes CollectionSource.loadState as a mutable property reference, so code holding any receiver
 * can read or replace its LiveData through get and set.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.MutablePropertyReference1Impl
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userprofile.db.CollectionSource

object PrivateCollectionsLoadStateProperty : MutablePropertyReference1Impl(
    CollectionSource::class.java,
    "loadState",
    "getLoadState()Landroidx/lifecycle/MutableLiveData;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as CollectionSource).loadState

    /**
     * Only the MutableLiveData type is checked at runtime; the POST_LOAD_STATE type argument is
     * erased.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CollectionSource).loadState = value as MutableLiveData<POST_LOAD_STATE>
    }
}
