/*
 * Five kinds a CloudFile can take, with Folder listed alongside the media kinds and Other.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

enum class CloudFileType {
    Folder,
    Image,
    Video,
    Audio,
    Other
}
