/*
 * Pairs an integer value with a visibility flag, read from JSON keys value and visibility.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * If a key is absent, Gson leaves 0 or false.
 */
data class RelationshipStatus(@SerializedName("value")
                              val value: Int,
                              @SerializedName("visibility")
                              val visibility: Boolean)
