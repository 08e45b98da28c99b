package com.garbeno.core.data.network.model

import com.garbeno.core.data.store.model.IceServer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SipConfig(
    val media_encryption_mode: String?,
    val outbound_proxy_port: String?,
    val password: String,
    val phone: String?,
    val port: String?,
    val realm: String?,
    val register: Boolean?,
    val register_expires: Long?,
    val sip_transport_type: String?,
    val stunServers: List<String>?,
    val turnServers: List<TurnServer>?,
    val url: String?,
    val user: String,
    val username: String
) {
    /**
     * userKey comes from the caller, not the JSON. A null register becomes false, null server lists
     * become empty, and each STUN string becomes an IceServer holding only its url.
     */
    fun asStoreModel(userKey: String) = com.garbeno.core.data.store.model.SipConfig(
        userKey = userKey,
        mediaEncryptionMode = media_encryption_mode,
        outboundProxyPort = outbound_proxy_port,
        password = password,
        phone = phone,
        port = port,
        realm = realm,
        register = register ?: false,
        registerExpires = register_expires,
        sipTransportType = sip_transport_type,
        stunServers = stunServers?.map { IceServer(server = it) } ?: emptyList(),
        turnServers = turnServers?.map { it.asStoreModel() } ?: emptyList(),
        url = url,
        user = user,
        username = username
    )
}
