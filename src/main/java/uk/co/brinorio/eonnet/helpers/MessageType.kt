/*
 * Kinds of message content, from text and media to notification and date entries.
 */
package uk.co.brinorio.eonnet.helpers

enum class MessageType {
    TEXT,
    IMAGE,
    VIDEO,
    AUDIO,
    GIF,
    DOCUMENT,
    CONTACT,
    LOCATION,
    NOTIFICATION,
    DATETIME,
    BACKGROUND
}
