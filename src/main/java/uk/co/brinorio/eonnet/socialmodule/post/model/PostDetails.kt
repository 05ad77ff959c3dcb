/*
 * Describes one post as both a Gson-mapped network model and a Room row in post_table, keyed by
 * id. Each SerializedName fixes the JSON key, so "channels" fills the channel property. The
 * counters, flags and currentPlayingPosition are var so they can be changed in place.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Room can store the list and object-valued columns only through type converters registered for
 * the database. Java serialization of an instance throws NotSerializableException unless
 * UserDetails, ChannelData and RepostInfo are also Serializable. Because this is a data class,
 * equals and hashCode include the mutable fields, so changing likeCounts or isLiked changes
 * equality. currentPlayingPosition has no SerializedName, so Gson uses its property name.
 */
@Entity(tableName = "post_table")
data class PostDetails(
    @PrimaryKey @SerializedName("id"   )
    val id           : Long,

    @SerializedName("userDetails"   )
    val userDetails           : uk.co.brinorio.eonnet.socialmodule.post.model.UserDetails,


    @SerializedName("ownerPostId"   )
    val ownerPostId           : Long,

    @SerializedName("type"           )
    val type           : Int,

    @SerializedName("caption"           )
    val caption          : String,

    @SerializedName("background"           )
    val background          : String,

    @SerializedName("category"           )
    val category          : String?,

    @SerializedName("url"           )
    val url           : List<String?>,

    @SerializedName("thumbnail"           )
    val thumbnail         : List<String?>,

    @SerializedName("fileSize"           )
    val fileSize           : String,

    @SerializedName("privacy"           )
    val privacy           : String,

    @SerializedName("createdOn"           )
    val createdOn           : Long,

    @SerializedName("likeCounts"           )
    var likeCounts           : Long,

    @SerializedName("commentCounts"           )
    var commentCounts   : Long,

    @SerializedName("isLiked"           )
    var isLiked         : Boolean,

    @SerializedName("isDefault"           )
    var isDefault         : Boolean,

    @SerializedName("channels"           )
    val channel           : List<ChannelData>,

    @SerializedName("isCollection"           )
    var isCollection           : Boolean,

    @SerializedName("isRepost"           )
    val isRepost           : Boolean,

    @SerializedName("repostInfo"           )
    val repostInfo           : RepostInfo?=null,

    @SerializedName("shareUrl"           )
    val shareUrl           : String,

    @SerializedName("fontId"           )
    val fontId           : Int,

    @SerializedName("fontSize"           )
    val fontSize           : Float?,
    var currentPlayingPosition : Long = 0
) : Serializable
