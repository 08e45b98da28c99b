/*
 * Abbreviates string values stored under selected keys, in flat string maps and in JSON text.
 * anonymizeJson parses the text, anonymizeObject and anonymizeArray walk the tree, and each string
 * goes through anonymizeValue, which decides by its key. anonymizeData applies the same rule to a
 * map and treats an "affinity" value as JSON. No state changes after construction.
 */
package com.garbeno.core.util

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class DataAnonymizer {
    /**
     * Keys match exactly and case-sensitively, at any nesting depth.
     */
    private val sensitiveKeys = setOf(
        "text",
        "body",
        "mms_url",
        "description",
    )

    /**
     * A sensitive key with at least 3 characters goes to abbreviate(); other values pass
     * unchanged, and null becomes an empty string. For example, "text" with "hi" stays "hi".
     */
    private fun anonymizeValue(key: String, value: String?): String {
        return value
            ?.takeIf { key in sensitiveKeys && it.length >= 3 }
            ?.let { it.abbreviate() }
            ?: value.orEmpty()
    }

    /**
     * Only string primitives can change; numbers, booleans and JSON null keep their value.
     */
    private fun anonymizePrimitive(key: String, value: JsonPrimitive): JsonPrimitive {
        return if (value.isString) {
            val anonymizedValue = anonymizeValue(key, value.content)
            JsonPrimitive(anonymizedValue)
        } else {
            value
        }
    }

    private fun anonymizeObject(json: JsonObject): JsonObject {
        return buildMap {
            json.forEach { (key, value) ->
                val newValue = when (value) {
                    is JsonPrimitive -> anonymizePrimitive(key, value)
                    is JsonObject -> anonymizeObject(value)
                    is JsonArray -> anonymizeArray(value)// handle objects inside array
                }
                put(key, newValue)
            }
        }.let(::JsonObject)
    }

    /**
     * Primitives directly inside an array get the key "", which is never sensitive, so they stay
     * as is; only objects inside arrays can change.
     */
    private fun anonymizeArray(array: JsonArray): JsonArray {
        return array.map { element ->
            when (element) {
                is JsonObject -> anonymizeObject(element)
                is JsonArray -> anonymizeArray(element) // nested arrays
                is JsonPrimitive -> anonymizePrimitive("", element)
            }
        }.let(::JsonArray)
    }

    private fun parseJsonOrNull(jsonString: String): JsonElement? {
        // Parse the JSON string into a JsonElement
        return try {
            Json.parseToJsonElement(jsonString)
        } catch (e: SerializationException) {
            // If parsing fails, return null
            null
        }
    }

    /**
     * Unparseable input comes back unchanged, and a top-level primitive is re-encoded without
     * change.
     */
    fun anonymizeJson(jsonString: String): String {
        val jsonElement = parseJsonOrNull(jsonString) ?: return jsonString

        val anonymizedJson = when (jsonElement) {
            is JsonObject -> anonymizeObject(jsonElement)
            is JsonArray -> anonymizeArray(jsonElement)
            else -> jsonElement
        }

        // The result is encoded compactly, so the input's whitespace is not kept.
        return Json.encodeToString(anonymizedJson)
    }

    /**
     * A null map gives an empty map, and null values stay null rather than becoming empty strings.
     */
    fun anonymizeData(data: Map<String, String?>?): Map<String, String?> {
        return data?.mapValues { (key, value) ->
            value?.let { if (key == "affinity") anonymizeJson(it) else anonymizeValue(key, it) }
        } ?: emptyMap()
    }
}
