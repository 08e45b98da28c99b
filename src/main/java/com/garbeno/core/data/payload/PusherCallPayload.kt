/*
 * A pusher payload whose data is a Call, with the event type and an optional e2eTimestamp and
 * connectedEndpoint.
 */
package com.garbeno.core.data.payload

import com.garbeno.core.data.network.model.Call

data class PusherCallPayload(
    override val data: Call,
    val type: String,
    val e2eTimestamp: String?,
    val connectedEndpoint: String?,
) : PusherPayload<Call>()
