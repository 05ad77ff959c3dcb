/*
 * Carries nullable sender, recipient and message ids, plus an integer group flag.
 */
package uk.co.brinorio.eonnet.chatmodule.model

class NewMessageEventObject (
    val fromId : String?,
    val toId : String?,
    val messageId: String?,
    val isGroup: Int
)
