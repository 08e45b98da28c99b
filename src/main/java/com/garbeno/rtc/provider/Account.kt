package com.garbeno.rtc.provider

import com.garbeno.rtc.provider.nat.StunServer
import com.garbeno.rtc.provider.nat.TurnServer

/**
 * Every field has a default. The port defaults to 7060, while proxyPort defaults to 0.
 */
data class Account(
    val username: String = "",
    val password: String = "",
    val realm: String = "",
    val port: Int = 7060,
    val proxyServer: String = "", // Optional proxy server
    val proxyPort: Int = 0, // Optional proxy server port
    val stunServers: ArrayList<StunServer> = arrayListOf(), // Optional stun servers
    val turnServers: ArrayList<TurnServer> = arrayListOf() // Optional turn servers
)
