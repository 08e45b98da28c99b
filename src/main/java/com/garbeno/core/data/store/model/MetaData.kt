/*
 * Pairs two optional strings, named type and type1 in JSON.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
        val type: String?,
        val type1: String?
)
