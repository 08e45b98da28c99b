package com.garbeno.core.data.payload

/**
 * Generic data class for universal payloads where payload data is map where key and values are strings.
 */
data class UniversalPayload(val data: Map<String, String?>, val type: String) : Payload
