/*
 * Serializes a string map as one JSON object for logs, embedding values that parse as JSON objects
 * or arrays as nested JSON and keeping all other values as quoted strings. It works only with a
 * JSON encoder and cannot deserialize; toJsonString runs it through the default Json instance.
 */
package com.garbeno.core.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * JSON serializer for Map<String, String>.
 * Is responsible for serializing values of the map as JsonElements instead of strings.
 */
internal object MapToLogSerializer : KSerializer<Map<String, String>> {
    /**
     * serialize never walks these elements; it writes a whole JsonElement directly, so this
     * descriptor only names the shape.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Map") {
        element("key", String.serializer().descriptor)
        element("value", String.serializer().nullable.descriptor)
    }

    override fun deserialize(decoder: Decoder): Map<String, String> = error("Deserialization is not supported")

    override fun serialize(encoder: Encoder, value: Map<String, String>) {
        // Writing a raw JsonElement needs the JSON-specific encoder, so any other format fails
        // here with SerializationException.
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("JsonEncoder is expected")

        val jsonElement = JsonObject(value.mapValues { (_, value) ->
            when {
                value == null -> JsonNull
                // Values that look like JSON objects or arrays are embedded as nested JSON instead
                // of quoted strings; malformed ones are kept as quoted strings.
                value.startsWith("{") && value.endsWith("}") -> parseOrString(value)
                value.startsWith("[") && value.endsWith("]") -> parseOrString(value)
                else -> Json.encodeToJsonElement(String.serializer(), value)
            }
        })

        // The map goes out as a single element, so nested values are written as JSON and not
        // quoted a second time.
        jsonEncoder.encodeJsonElement(jsonElement)
    }

    /**
     * For example, "[1,2]" becomes a two-element array, while "{x}" fails strict parsing and falls
     * back to the quoted string "{x}".
     */
    private fun parseOrString(value: String): JsonElement = try {
        Json.parseToJsonElement(value)
    } catch (e: SerializationException) {
        Json.encodeToJsonElement(String.serializer(), value)
    }

    /**
     * Uses the default, non-pretty Json configuration, so the result is a single JSON object text.
     */
    fun toJsonString(map: Map<String, String>): String = Json.encodeToString(this, map)
}
