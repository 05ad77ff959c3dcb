/*
 * Post kinds. They have no @SerializedName, so Gson matches them by their exact constant names.
 */
package uk.co.brinorio.eonnet.userchannel.model

enum class PostType {
    Text,
    Audio,
    Video,
    Image
}
