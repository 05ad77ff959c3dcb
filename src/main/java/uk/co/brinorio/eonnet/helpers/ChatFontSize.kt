/*
 * Chat font sizes. Each one holds a label in value, and SMALL's label is Regular.
 */
package uk.co.brinorio.eonnet.helpers

enum class ChatFontSize(val value: String) {
    SMALL("Regular"),
    MEDIUM("Medium"),
    LARGE("Large")
}
