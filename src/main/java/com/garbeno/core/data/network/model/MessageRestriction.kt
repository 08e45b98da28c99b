/*
 * Holds an optional code and an optional list of offending key strings.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRestriction(
    val code: String?,
    val offending_keys: List<String>?,
)
