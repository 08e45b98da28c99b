/*
 * Describes one TURN server from the payload and maps it, with its optional credentials, to an
 * IceServer.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.data.store.model.IceServer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TurnServer(
    val username: String?,
    val password: String?,
    val server: String,
) {
    fun asStoreModel() = IceServer(username, password, server)

}
