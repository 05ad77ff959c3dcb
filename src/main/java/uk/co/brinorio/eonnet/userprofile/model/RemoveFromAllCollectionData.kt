/*
 * Carries the isUpdated result of removing a post from all collections.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * A String, so a JSON boolean arrives as the text true or false.
 */
data class RemoveFromAllCollectionData(@SerializedName("isUpdated")
                                       val isUpdated: String)
