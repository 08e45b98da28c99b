/*
 * Converts Credentials to and from a JSON object with token and expires keys. fromJson matches
 * names through a prebuilt options table, skips unknown keys, and throws Moshi errors on explicit
 * nulls or missing fields. toJson writes both fields in a fixed order and passes values to the
 * String and Long adapters.
 */
package com.garbeno.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<Credentials>() {

  /**
   * Index order here drives the when branches: 0 is token, 1 is expires.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "expires")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "token")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expires")

  override fun fromJson(reader: JsonReader): Credentials {
    // Nullable locals record whether each field was seen; a repeated key simply overwrites.
    var token: String? = null
    var expires: Long? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            val ex = Util.unexpectedNull("token", "token", reader)
            throw ex
          }
        }
        1 -> {
          expires = longAdapter.fromJson(reader)
          if (expires == null) {
            throw Util.unexpectedNull("expires", "expires", reader)
          }
        }
        -1 -> {
          // For an unknown name, skip both the name and its value so the reader stays aligned on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // An absent field fails only after the object ends, e.g. {"token":"a"} throws missing expires.
    return if (token == null) {
      throw Util.missingProperty("token", "token", reader)
    } else if (expires == null) {
      throw Util.missingProperty("expires", "expires", reader)
    } else {
      Credentials(token, expires)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Credentials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("expires")
    longAdapter.toJson(writer, value_.expires)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Credentials").append(')')
  }
}
