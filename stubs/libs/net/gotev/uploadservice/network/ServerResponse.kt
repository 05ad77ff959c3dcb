// Stand-in for the net.gotev upload library 4.x (network.ServerResponse), written for this app.
package net.gotev.uploadservice.network

/** The server's answer to an upload. */
class ServerResponse(
    val code: Int,
    val body: ByteArray,
    val headers: LinkedHashMap<String, String>
) {
    val bodyString: String
        get() = String(body, Charsets.UTF_8)

    override fun toString() = "ServerResponse(code=$code, body=$bodyString)"
}
