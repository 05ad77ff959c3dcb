/*
 * Tracks one upload as a header type, its post time as text, and an integer progress value.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import uk.co.brinorio.eonnet.helpers.HeaderType

data class PostUpload(
        var type: HeaderType,
        var postTime: String,
        var progress: Int
)
