package com.garbeno.switchrtc

/**
 * A STUN or TURN server given to the engine, with its credentials (StunServer, TurnServer).
 */
interface IceServer {
    var server: String
    var username: String
    var password: String
}
