/*
 * Post content kinds, with STORYVIDEO for video stories.
 */
package uk.co.brinorio.eonnet.helpers

enum class PostTypes {
    TEXT,
    IMAGE,
    VIDEO,
    AUDIO,
    GIF,
    STORYVIDEO


}
