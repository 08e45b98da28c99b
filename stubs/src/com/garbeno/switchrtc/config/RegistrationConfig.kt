// Stand-in for the calling engine's registration configuration (com.garbeno.switchrtc, not served
// by any registry): the SIP credentials and the headers a registration sends.
package com.garbeno.switchrtc.config

class RegistrationConfig {
    var username: String = ""
    var password: String = ""
    var headers: Map<String, String>? = null

    override fun equals(other: Any?) = other is RegistrationConfig &&
        other.username == username && other.password == password && other.headers == headers

    override fun hashCode() = listOf(username, password, headers).hashCode()
}
