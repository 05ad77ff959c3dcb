/*
 * Logs each POST_LOAD_STATE it receives at debug level and can be passed wherever a state callback
 * is expected.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import timber.log.Timber
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE

internal object PostLoadStateLogger: (POST_LOAD_STATE) -> Unit {
    override fun invoke(it: POST_LOAD_STATE) {
        Timber.d("state : $it")
    }
}
