/*
 * Plain mutable record of a folder's name and its creation time, kept as text.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

data class CloudFolder(
    var foldername: String,
    var createdOn: String
)
