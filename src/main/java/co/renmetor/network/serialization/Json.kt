package co.renmetor.network.serialization

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/** Helpers that read the JSON text of push payloads. */

/**
 * The value the text holds (a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL),
 * or null when the text is not JSON.
 */
fun parseJson(json: String): Any? =
    try {
        JSONTokener(json).nextValue()
    } catch (e: JSONException) {
        null
    }

/** The JSON object this text holds, or null when it holds none. */
fun String.toJsonObjectOrNull(): JSONObject? =
    try {
        JSONObject(this)
    } catch (e: JSONException) {
        null
    }

/** The JSON array this text holds, or null when it holds none. */
fun String.toJsonArrayOrNull(): JSONArray? =
    try {
        JSONArray(this)
    } catch (e: JSONException) {
        null
    }

/** The JSON object the text holds; null for null text or text that holds none. */
fun toJSONObjectOrNull(json: String?): JSONObject? = json?.toJsonObjectOrNull()
