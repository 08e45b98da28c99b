/*
 * Extracts the first string in a JSON error body's "errors" array, also through a Retrofit
 * HttpException.
 */
package com.garbeno.core.data.network.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.ResponseBody
import retrofit2.HttpException

fun ResponseBody.getFirstError(): String? {
    return try {
        // Malformed JSON or a wrong element type throws IllegalArgumentException, giving null;
        // string() consumes the body, so call this once.
        Json.parseToJsonElement(string())
            .jsonObject["errors"]
            ?.jsonArray
            ?.firstOrNull()
            ?.jsonPrimitive
            ?.content
    } catch (ignored: IllegalArgumentException) {
        null
    }
}

fun HttpException.getFirstError(): String? =
    response()?.errorBody()?.getFirstError()
