/*
 * Callback for a nullable Long that discards its argument and does nothing.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

object LongIgnoreHandler : (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        // Ignoring
    }
}
