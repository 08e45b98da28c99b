/*
 * Narrows a JSON element to a primitive and reads its text only when that primitive was a quoted
 * string, so numbers, booleans and JSON null are rejected.
 */
package com.garbeno.core.util

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

fun JsonElement.asJsonPrimitiveOrNull(): JsonPrimitive? = this as? JsonPrimitive

/**
 * Throws SerializationException where asStringOrNull returns null for the same input.
 */
fun JsonPrimitive.asString(): String {
    when {
        isString -> return content
        else -> throw SerializationException("Current element is not a string")
    }
}

fun JsonPrimitive.asStringOrNull(): String? {
    when {
        isString -> return content
        else -> return null
    }
}
