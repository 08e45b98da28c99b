/*
 * Holds SIP settings: userKey, user, username, password and register are required, most other
 * values are nullable strings, and STUN and TURN servers are IceServer lists.
 */
package com.garbeno.core.data.store.model

data class SipConfig(
    val userKey: String,
    val mediaEncryptionMode: String?,
    val outboundProxyPort: String?,
    val password: String,
    val phone: String?,
    val port: String?,
    val realm: String?,
    val register: Boolean,
    val registerExpires: Long?,
    val sipTransportType: String?,
    val stunServers: List<IceServer>,
    val turnServers: List<IceServer>,
    val url: String?,
    val user: String,
    val username: String
)
