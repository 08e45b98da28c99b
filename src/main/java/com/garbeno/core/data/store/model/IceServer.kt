/*
 * Holds one ICE server entry and converts it into the switchrtc STUN or TURN server types, copying
 * credentials only when they are non-null.
 */
package com.garbeno.core.data.store.model

import com.garbeno.switchrtc.StunServer
import com.garbeno.switchrtc.TurnServer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IceServer constructor(
    val username: String? = null,
    val password: String? = null,
    val server: String
) {

    fun asStunServer() = StunServer(server).apply {
        this@IceServer.username?.let { this.username = it }
        this@IceServer.password?.let { this.password = it }
    }

    /**
     * Picks the TurnServer constructor by which credentials are non-null; with only a password,
     * the named argument skips the username parameter.
     */
    fun asTurnServer(): TurnServer = when {
        username != null && password != null -> TurnServer(server, username, password)
        username != null && password == null -> TurnServer(server, username)
        username == null && password != null -> TurnServer(server, password = password)
        else -> TurnServer(server)
    }
}
