/*
 * Room type converters that store list and object columns as JSON text via Gson and read them
 * back, plus Date as epoch milliseconds and Uri as plain text. Each reading method is paired with
 * a writing method that produces the format it expects. Every call builds a fresh Gson, so the
 * converters share no state. Null handling differs from pair to pair, so check the pair before
 * making a column nullable.
 */
package uk.co.brinorio.eonnet.socialmodule.post.utils

import android.net.Uri
import androidx.room.TypeConverter
import com.google.gson.Gson
import java.util.Date
import java.util.UUID
import uk.co.brinorio.eonnet.chatmodule.model.RepliedMessageInfo
import uk.co.brinorio.eonnet.chatmodule.model.StoryInfo
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAddFileParam
import uk.co.brinorio.eonnet.socialmodule.post.model.ChannelData
import uk.co.brinorio.eonnet.socialmodule.post.model.Favourites
import uk.co.brinorio.eonnet.socialmodule.post.model.Likes
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.UserDetails
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryData

class ConvertersList {

    @TypeConverter
    fun fromStringlikes(value: String): MutableList<Likes> {
        // Reading into an array class sidesteps generic type erasure, so the elements come back as
        // Likes objects rather than untyped maps. The array is then copied into a mutable list.
        return Gson().fromJson(value, Array<Likes>::class.java).toMutableList()
    }

    @TypeConverter
    fun fromArrayListlikes(list: MutableList<Likes>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromStringFavourites(value: String): MutableList<Favourites> {
        return Gson().fromJson(value, Array<Favourites>::class.java).toMutableList()
    }

    @TypeConverter
    fun fromArrayListfavourites(list: MutableList<Favourites>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromStringPostComments(value: String): MutableList<PostComment> {
        return Gson().fromJson(value, Array<PostComment>::class.java).toMutableList()
    }

    @TypeConverter
    fun fromArrayListPostComment(list: MutableList<PostComment>): String {
        return Gson().toJson(list)
    }


    @TypeConverter
    fun fromStringStatus(value: String): MutableList<String> {
        // Same array-then-list pattern for plain strings: the text ["a","b"] gives a mutable list
        // of two strings.
        return Gson().fromJson(value, Array<String>::class.java).toMutableList()
    }

    @TypeConverter
    fun fromArrayListStatus(list: MutableList<String>): String {
        return Gson().toJson(list)
    }

    // userDetails object
    @TypeConverter
    fun userDetailsObject(value: String?): UserDetails? {
        // Unlike repostInfoObject, there is no null guard here: the nullable text goes straight to
        // Gson.
        return Gson().fromJson(value, UserDetails::class.java)
    }

    @TypeConverter
    fun UserDetailstoString(userDetails: UserDetails?): String {
        // Gson writes a null object as the text "null", so a missing UserDetails is stored as that
        // text rather than as SQL NULL.
        return Gson().toJson(userDetails)
    }

    /**
     * A separate converter class, so Room needs it registered on its own alongside ConvertersList.
     */
    class UriConverters {

        @TypeConverter
        fun fromString(value: String?): Uri? {
            // The "null" check matches toString below: calling toString on a null Uri in Kotlin
            // yields the text "null", so a null Uri is restored as null.
            return if (value == null || value == "null") null else Uri.parse(value)
        }

        @TypeConverter
        fun toString(uri: Uri?): String {
            return uri.toString()
        }
    }

    @TypeConverter
    fun fromStringToStoryItemList(value: String): MutableList<StoryData> {
        return Gson().fromJson(value, Array<StoryData>::class.java).toMutableList()
    }

    @TypeConverter
    fun fromStoryItemListToString(list: MutableList<StoryData>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun repostInfoObject(value: String?): RepostInfo? {
        // The let guard keeps SQL NULL as null instead of parsing it, and repostInfoObjectToString
        // writes null back the same way.
        return value?.let { Gson().fromJson (value, RepostInfo::class.java)}
    }

    @TypeConverter
    fun repostInfoObjectToString(repostDetails: RepostInfo?):String? {
        return repostDetails?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun channelInfoListObject(value: String?): List<ChannelData>? {
        return value?.let {
            // Unlike the other list readers, this returns a read-only List.
            Gson().fromJson(value, Array<ChannelData>::class.java).toList()
        }
    }

    @TypeConverter
    fun channelInfoListObjectToString(list: List<ChannelData>?):String? {
        return list?.let {
            Gson().toJson(it)
        }
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // The value is milliseconds since the epoch, the same number dateToTimestamp returns from
        // Date.time.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun repliedMessageObject(value: String): RepliedMessageInfo? {
        return Gson().fromJson(value, RepliedMessageInfo::class.java)
    }

    @TypeConverter
    fun repliedMessagetoString(repliedMessageInfo: RepliedMessageInfo?): String {
        return Gson().toJson(repliedMessageInfo)
    }

    @TypeConverter
    fun storyInfoObject(value: String): StoryInfo {
        // Both the parameter and the result are non-null, so this pair has no path for a missing
        // StoryInfo.
        return Gson().fromJson(value, StoryInfo::class.java)
    }

    @TypeConverter
    fun storyMsgInfoToString(storyInfo: StoryInfo): String {
        return Gson().toJson(storyInfo)
    }

    @TypeConverter
    fun stringToUUid(value: String): UUID {
        // Gson stores a UUID as a quoted JSON string, so the column holds the quotes too, and only
        // text written by uuidToString is read back here.
        return Gson().fromJson(value, UUID::class.java)
    }

    @TypeConverter
    fun uuidToString(uuid: UUID): String {
        return Gson().toJson(uuid)
    }

    @TypeConverter
    fun CloudAddFileObject(value: String): CloudAddFileParam {
        return Gson().fromJson(value, CloudAddFileParam::class.java)
    }

    @TypeConverter
    fun CloudAddFileToString(cloudAddFileParam: CloudAddFileParam): String {
        return Gson().toJson(cloudAddFileParam)
    }

}
