/*
 * Header modes for adding a post or uploading one.
 */
package uk.co.brinorio.eonnet.helpers

enum class HeaderType {
    ADD_POST,
    UPLOAD_POST
}
