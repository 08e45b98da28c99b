/*
 * Holds three required strings for a thread member, converted to and from JSON by a generated
 * Moshi adapter.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimpleThreadMember(val displayName: String, val key: String, val shortName: String)
