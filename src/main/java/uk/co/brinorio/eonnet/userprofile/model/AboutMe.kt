/*
 * Holds a profile's about-me section as Gson maps it from JSON: impressum text, bio entries,
 * relationship status, gender and place of residence.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class AboutMe(
    @SerializedName("impressum")
    var impressum: String,
    @SerializedName("bio")
    val bio: List<Bio>,
    @SerializedName("relationshipStatus")
    val relationshipStatus: RelationshipStatus,
    @SerializedName("gender")
    val gender: Gender,
    @SerializedName("livesIn")
    val livesIn: LivesIn
)
