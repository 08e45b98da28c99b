/*
 * Describes a TURN entry with mutable server and credentials; equality ignores credentials and
 * matches only the server string.
 */
package com.garbeno.rtc.provider.nat

class TurnServer : IceServer {
    override var server: String = ""
    override var username: String = "YOUR_TURN_USERNAME"
    override var password: String = "YOUR_TURN_PASSWORD"

    override fun equals(other: Any?): Boolean {
        return other is TurnServer && server == other.server
    }

    /**
     * The hash follows the mutable server, so server should stay unchanged while the instance is
     * in a hashed collection.
     */
    override fun hashCode(): Int {
        return server.hashCode()
    }
}
