/*
 * Converts AddMemberRequest to and from a JSON object whose keys match the property names.
 * fromJson reads key by key into local nullable slots, then checks after endObject that all three
 * arrived before building the request. toJson writes the keys back in a fixed order. Both
 * directions share two child adapters taken from the supplied Moshi.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class AddMemberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddMemberRequest>() {
  /**
   * Key order fixes the indices selectName returns: channel_key is 0, short_key 1 and user_keys 2.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("channel_key", "short_key", "user_keys")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "channel_key")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "user_keys")

  override fun toString(): String = "GeneratedJsonAdapter(" + "AddMemberRequest" + ")"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AddMemberRequest {
    var channel_key: String? = null
    var short_key: String? = null
    var user_keys: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a known key fails here at once, while a key that never appears fails only
      // after the loop. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          channel_key = stringAdapter.fromJson(reader)
          if (channel_key == null) {
            throw Util.unexpectedNull("channel_key", "channel_key", reader)
          }
        }
        1 -> {
          short_key = stringAdapter.fromJson(reader)
          if (short_key == null) {
            throw Util.unexpectedNull("short_key", "short_key", reader)
          }
        }
        2 -> {
          user_keys = listOfStringAdapter.fromJson(reader)
          if (user_keys == null) {
            throw Util.unexpectedNull("user_keys", "user_keys", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value, even a nested object or array, must be consumed so the loop resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this check with every slot null and fails on channel_key first.
    if (channel_key == null) {
      throw Util.missingProperty("channel_key", "channel_key", reader)
    }
    if (short_key == null) {
      throw Util.missingProperty("short_key", "short_key", reader)
    }
    if (user_keys == null) {
      throw Util.missingProperty("user_keys", "user_keys", reader)
    }
    return AddMemberRequest(
        channel_key = channel_key,
        short_key = short_key,
        user_keys = user_keys
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AddMemberRequest?) {
    // Null requests are refused rather than written as JSON null.
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_key")
    stringAdapter.toJson(writer, value_.channel_key)
    writer.name("short_key")
    stringAdapter.toJson(writer, value_.short_key)
    writer.name("user_keys")
    listOfStringAdapter.toJson(writer, value_.user_keys)
    writer.endObject()
  }
}
