/*
 * Plain mutable record of a cloud entry's name, kind, creation time as text, and size.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

data class CloudFile(
    var filename: String,
    var cloudFileType: CloudFileType,
    var createdOn: String,
    var size: Long
)
