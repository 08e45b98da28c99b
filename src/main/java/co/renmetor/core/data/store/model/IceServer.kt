/*
 * Holds one ICE server entry read from JSON and turns it into the imported TurnServer or
 * StunServer types, carrying over username and password only when they are set.
 */
package co.renmetor.core.data.store.model

import com.garbeno.switchrtc.StunServer
import com.garbeno.switchrtc.TurnServer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IceServer(
    val username: String? = null,
    val password: String? = null,
    val server: String
) {

    /**
     * Picks the constructor call by which credentials exist; a password without a username is
     * passed by name.
     */
    fun asTurnServer(): TurnServer = when {
        username != null && password != null -> TurnServer(server, username, password)
        username != null && password == null -> TurnServer(server, username)
        username == null && password != null -> TurnServer(server = server, password = password)
        else -> TurnServer(server)
    }

    fun asStunServer(): StunServer = StunServer(server).apply {
        this@IceServer.username?.let { username = it }
        this@IceServer.password?.let { password = it }
    }
}
