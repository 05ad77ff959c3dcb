/*
 * Unwraps a sub-comment page response and hands its data to onResult only when the response is
 * present and marked successful.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListResponseData

data class LoadMorePostHandler(
    private val onResult : (response: SubCommentListResponseData) -> Unit) : (SubCommentListResponse?) -> Unit {

    override fun invoke(response: SubCommentListResponse?) {
        // A null response and a false status are both dropped silently, so the caller gets no
        // signal in either case.
        if (response!=null){
            if (response.status) {
                onResult(response.data)
            }
        }
    }
}
