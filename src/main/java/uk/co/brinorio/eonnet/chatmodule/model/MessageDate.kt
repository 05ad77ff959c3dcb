/*
 * Has no Gson annotations; it pairs an integer message type with a `Long` time.
 */
package uk.co.brinorio.eonnet.chatmodule.model

class MessageDate(
    val msgType: Int,
    val time: Long
)
