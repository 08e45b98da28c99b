package com.garbeno.core.data.worker.mapbuilder

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Builds a JsonObject for contact updates in the format expected by the payload processor.
 */
class ContactUpdateMapper(private val json: Json) : PayloadProcessorJsonBuilder {
    /**
     * Parsed rather than added as a string, so the update nests as JSON; invalid JSON throws here.
     */
    override fun buildPayload(storedUpdate: String): JsonObject =
        buildJsonObject {
            // The processor takes only "user" events.
            put("type", "user")
            put("user", json.parseToJsonElement(storedUpdate))
            put("me", 0)
        }
}
