package com.garbeno.rtc.provider.nat

/**
 * A NAT traversal server (STUN or TURN) with its credentials; StunServer and TurnServer implement it.
 */
interface IceServer {
    val server: String
    val username: String
    val password: String
}
