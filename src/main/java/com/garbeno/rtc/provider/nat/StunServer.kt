/*
 * Describes a STUN entry as an IceServer with blank credentials, compared and hashed only by its
 * server string.
 */
package com.garbeno.rtc.provider.nat

class StunServer(override val server: String = "") : IceServer {
    override val username = ""
    override val password = ""

    override fun equals(other: Any?): Boolean {
        return other is StunServer && server == other.server
    }

    override fun hashCode(): Int {
        return server.hashCode()
    }
}
