/*
 * Wraps the list of GIFs found under the JSON key data.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class SearchGifsRecordsData(@SerializedName("data") val gifsList: List<GifModel>)
