/*
 * Network shape of a call leg listing its AI legs.
 */
package com.garbeno.realtimeai.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallLeg(
    val callai_legs: List<CallAiLeg>,
    val id: String,
)
