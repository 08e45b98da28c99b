package com.garbeno.switchrtc

/**
 * A STUN or TURN server handed to the calling engine's configuration.
 */
interface IceServer {
    var server: String
    var username: String
    var password: String
}
