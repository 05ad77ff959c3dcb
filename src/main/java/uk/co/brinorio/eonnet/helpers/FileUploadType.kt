/*
 * Whether an uploaded file belongs to a post or a story.
 */
package uk.co.brinorio.eonnet.helpers

enum class FileUploadType {
    POST_FILE_UPLOAD,
    STORY_FILE_UPLOAD
}
