/*
 * Holds one Smack XMPP TCP connection shared by every method here. xmppConnect builds a
 * configuration that requires TLS, using the host and port in Constants. It replaces any live
 * connection, then connects and logs in. On success it broadcasts "initialize_roaster" and returns
 * true. The other methods read the same connection field, so xmppConnect must have assigned it
 * before they are called.
 */
package uk.co.brinorio.eonnet.chatmodule.helper

import android.content.Context
import android.content.Intent
import android.util.Log
import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.ChatStateManager
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import uk.co.brinorio.eonnet.utils.Constants

class XMPP {
    /**
     * Reassigned on each xmppConnect call; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connection: AbstractXMPPConnection

    fun xmppConnect(userId: String, password: String, context: Context): Boolean {
        try {
            val config =
                XMPPTCPConnectionConfiguration.builder().setUsernameAndPassword(userId, password)
                    .setHost(Constants.XMPP_HOST)
                    .setXmppDomain(JidCreate.domainBareFrom(Constants.XMPP_HOST))
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                    .setPort(Constants.XMPP_PORT).setSendPresence(true).build()
            // Closes the previous session before the field is overwritten, so its socket is not
            // left open without a reference.
            if (this::connection.isInitialized && connection.isConnected) connection.disconnect()
            connection = config?.let { XMPPTCPConnection(it) } ?: return false
            connection.let {
                // A subscription request the server kept for this user arrives as it logs in:
                // under Smack's default (reject_all) it could be refused before getRoster() below.
                Roster.getInstanceFor(it).subscriptionMode = Roster.SubscriptionMode.accept_all
                // connect() and login() signal failure by throwing; the catch below logs the
                // exception and execution falls through to the cleanup after it.
                it.connect()
                if (it.isConnected) {
                    Log.e("XMPP isConnected: ", "Connected")
                    it.login()
                    if (it.isAuthenticated) {
                        // The returned roster is not used; the call sets accept_all again on the
                        // same per-connection roster instance.
                        getRoster()
                        Log.e("XMPP isAuthenticated: ", "Authenticated Successfully")
                        // Sent only after authentication succeeds, as a plain action with no
                        // extras.
                        context.sendBroadcast(Intent("initialize_roaster"))
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("XMPPConnectionException", e.toString())
        }
        // Reached when connect or login threw or left the connection unauthenticated; it drops any
        // half-open connection before reporting false.
        if (this::connection.isInitialized && connection.isConnected) connection.disconnect()
        return false
    }

    /**
     * Returns null unless the connection is both connected and authenticated, so a non-null result
     * means a logged-in session.
     */
    fun getXmppConnection(): AbstractXMPPConnection? {
        if (connection != null && connection.isConnected && connection.isAuthenticated)
            return connection
        return null
    }

    fun getXmppUserJid(): Jid {
        return connection.user
    }

    /**
     * Roster.getInstanceFor keeps one roster per connection, so this is the instance configured in
     * xmppConnect; it returns null when there is no authenticated session or the lookup throws.
     */
    fun getRoster(): Roster? {
        if (connection != null && connection.isConnected && connection.isAuthenticated) {
            try {
                val roster = Roster.getInstanceFor(connection)
                roster.subscriptionMode = Roster.SubscriptionMode.accept_all
                return roster
            } catch (e: Exception) {
                Log.e("XMPP getRoster", e.toString())
            }
        }
        return null
    }

    /**
     * Failures, including an uninitialized or closed connection, are only logged, so callers get
     * no sign that the message was not sent.
     */
    fun sendChatMessage(toId: String, body: String) {
        try {
            val message =
                connection.stanzaFactory.buildMessageStanza().to(toId).setBody(body).build()
            connection.sendStanza(message)
        } catch (e: Exception) {
            Log.e("sendChatMessage", e.toString())
        }
    }

    /**
     * Sends the given chat state for that chat through this connection's ChatStateManager; errors
     * are only logged.
     */
    fun sendExtensionMessage(chatState: ChatState, chat: Chat) {
        try {
            ChatStateManager.getInstance(connection).setCurrentState(chatState, chat)
        } catch (e: Exception) {
            Log.e("sendExtensionMessage", e.toString())
        }

    }

    /**
     * With a type, sends a directed presence of that type to the bare JID of toId. Without a type,
     * sends the user's own presence with the given mode at priority 127, the highest value XMPP
     * allows.
     */
    fun sendPresenceMessage(type: Presence.Type? = null, mode: Presence.Mode? = null, toId: String? = null) {
        lateinit var presence: Presence
        if (type != null) {
            presence =
                connection.stanzaFactory.buildPresenceStanza().to(JidCreate.bareFrom(toId)).ofType(
                    type
                ).build()
        } else {
            // If the user JID is null, presence is never assigned, and reading it at the send
            // below throws UninitializedPropertyAccessException.
            if (getXmppUserJid() != null) {
                presence =
                    connection.stanzaFactory.buildPresenceStanza().setMode(mode).from(getXmppUserJid())
                        .setPriority(127).build()
            }
        }
        connection.sendStanza(presence)
    }
}
