package com.garbeno.switchrtc

/**
 * A TURN server; username and password stay empty when the server needs none.
 */
data class TurnServer(
    override var server: String,
    override var username: String = "",
    override var password: String = "",
) : IceServer
