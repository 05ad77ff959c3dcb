/*
 * Passes each Boolean result it is invoked with straight to the wrapped callback.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

internal class ChannelDialogResultHandler(private val onResult : (Boolean) -> Unit )
    : Function1<Boolean,Unit> {

    override fun invoke(result: Boolean)  {
        onResult(result)
    }
}
