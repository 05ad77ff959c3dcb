package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * One rendition of a GIF; url is the address Glide loads and the GIF post sends.
 */
class Original(
    @SerializedName("url")
    val url: String
)
