package com.garbeno.core.data.network.json

import kotlinx.serialization.json.JsonArray

/**
 * Represents a remote user needs to be updated with the specified [json] patch
 */
data class UserPatch(val checksum: String, val json: JsonArray, val lastChecksum: String, val userKey: String)
