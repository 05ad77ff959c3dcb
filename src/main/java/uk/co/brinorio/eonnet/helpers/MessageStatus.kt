/*
 * Delivery stages of a message, with SENDING for one still being sent.
 */
package uk.co.brinorio.eonnet.helpers

enum class MessageStatus {
    SENT,
    DELIVERED,
    SEEN,
    SENDING
}
