/*
 * Tells stories apart by their content: text, image or video.
 */
package uk.co.brinorio.eonnet.helpers

enum class StoryType {
    TEXT,
    IMAGE,
    VIDEO
}
