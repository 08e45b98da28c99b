/*
 * Contract for turning one stored update string into a JsonObject.
 */
package com.garbeno.core.data.worker.mapbuilder

import kotlinx.serialization.json.JsonObject

interface PayloadProcessorJsonBuilder {
    fun buildPayload(storedUpdate: String): JsonObject
}
