/*
 * Holds the GIF list that Gson reads from the JSON "data" array as GifModel objects.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class GifsRecordsData(
    @SerializedName(value = "data")
    val gifsList: List<GifModel>
)
