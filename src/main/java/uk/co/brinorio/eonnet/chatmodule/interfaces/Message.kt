/*
 * Read-only shape shared by messages; every field is nullable, so implementers may leave any of
 * them unset.
 */
package uk.co.brinorio.eonnet.chatmodule.interfaces

import java.sql.Timestamp

interface Message {
    val type: Double?
    val from: String?
    val to: String?
    val senderName: String?
    val created_at: Timestamp?
}
