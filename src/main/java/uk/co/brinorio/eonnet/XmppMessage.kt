/*
 * Holds plain data for an XMPP chat message: sender and recipient ids, a type string and sender
 * metadata with group fields.
 */
package uk.co.brinorio.eonnet

class XmppMessage {

    data class NewMessage(
        val fromId: String,
        val toId: String,
        val metadata: Metadata,
        val type: String
    )

    data class Metadata(
        val messageId: String,
        val fullName: String,
        val avatar: String,
        val username: String,
        val isGroup: Int,
        val groupId: Int,
        val groupName: String
    )

}
