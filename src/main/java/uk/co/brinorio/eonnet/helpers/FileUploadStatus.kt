/*
 * Lifecycle of a file upload: uploading, paused, enqueued, failed or uploaded.
 */
package uk.co.brinorio.eonnet.helpers

enum class FileUploadStatus {
    Uploading,
    Paused,
    Enqueued,
    Failed,
    Uploaded
}
