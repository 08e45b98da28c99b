/*
 * Converts an AuthToken to and from a JSON object holding a single access_token string, reading
 * and writing the value through the String adapter obtained from Moshi. fromJson walks every name
 * in the object, skips any other field, and keeps the last access_token it sees when the key
 * repeats. toJson writes exactly that one field.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class AuthTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AuthToken>() {
    /**
     * selectName returns 0 for access_token and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "access_token")

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter").append('(').append("AuthToken").append(')') }
    }

    override fun fromJson(reader: JsonReader): AuthToken {
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once, so the token is never null.
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_token", "access_token", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks the field entirely fails here instead of building a token.
        return AuthToken(
            access_token = accessToken ?: throw Util.missingProperty("access_token", "access_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.access_token)
        writer.endObject()
    }
}
