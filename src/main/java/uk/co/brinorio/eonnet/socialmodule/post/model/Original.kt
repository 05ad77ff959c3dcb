package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * One rendition of a GIF; url is what gets shown and posted.
 */
class Original(
    @SerializedName("url")
    val url: String
)
