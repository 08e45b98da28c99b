package com.garbeno.switchrtc

/**
 * Represents a STUN/TURN server with credentials for accessing it.
 * @param server a STUN/TURN server URI.
 */
data class StunServer(override var server: String) : IceServer {
    /** Username for TURN server */
    override var username: String = ""
    /** Password for TURN server */
    override var password: String = ""
}
