/*
 * Reads the JSON key relationStatus into a plain integer code.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class Relation(@SerializedName("relationStatus")
                    val relationStatus: Int)
