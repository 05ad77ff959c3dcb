// Stand-in for smack-android 4.4's AndroidSmackInitializer (not served), written for this app.
package org.jivesoftware.smack.android

import android.content.Context
import android.net.ConnectivityManager
import org.jivesoftware.smack.SmackConfiguration
import org.minidns.DnsClient
import org.minidns.dnsserverlookup.AbstractDnsServerLookupMechanism
import org.minidns.dnsserverlookup.AndroidUsingExec

/**
 * Readies Smack on Android: runs Smack's own start-up (smack-config.xml: the DNS resolvers, the
 * Java 7+ Base64 and host name checks of smack-java8, the TCP, IM and extension initialisers), and
 * lets MiniDNS find the DNS servers from the active network's link properties, since Android 8+
 * hides the system properties MiniDNS otherwise reads.
 */
object AndroidSmackInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        SmackConfiguration.getVersion()
        DnsClient.addDnsServerLookupMechanism(LinkPropertiesLookup(context.applicationContext))
    }

    private class LinkPropertiesLookup(private val context: Context) :
        AbstractDnsServerLookupMechanism("AndroidUsingLinkProperties", AndroidUsingExec.PRIORITY - 1) {

        override fun isAvailable() = true

        override fun getDnsServerAddresses(): List<String>? {
            val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return null
            val network = connectivity.activeNetwork ?: return null
            val servers = connectivity.getLinkProperties(network)?.dnsServers ?: return null
            return if (servers.isEmpty()) null else toListOfStrings(servers)
        }
    }
}
