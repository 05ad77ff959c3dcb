/*
 * Pairs two Original entries, and Gson reads the preview one from the preview_gif key.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class Images(
    @SerializedName("original")
    val original: Original,
    @SerializedName("preview_gif")
    val preview: Original
)
