/*
 * Converts a TurnServer to and from JSON with the keys username, password and server. In fromJson,
 * username and password may be null or absent and then stay null, while server must be present and
 * non-null. Unknown keys are skipped. toJson writes all three keys and passes null credentials
 * through the nullable adapter.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TurnServerJsonAdapter(moshi: Moshi) : JsonAdapter<TurnServer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "server")

  /**
   * This single nullable adapter serves both username and password.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "server")

  override fun toString(): String = "GeneratedJsonAdapter(TurnServer)"

  override fun fromJson(reader: JsonReader): TurnServer {
    reader.beginObject()
    var username: String? = null
    var password: String? = null
    var server: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is kept here, unlike server, which throws unexpectedNull.
        0 -> username = nullableStringAdapter.fromJson(reader)
        1 -> password = nullableStringAdapter.fromJson(reader)
        2 -> server = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("server",
            "server", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TurnServer(
        username = username,
        password = password,
        server = server ?: throw Util.missingProperty("server", "server", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TurnServer?) {
    // A null TurnServer is rejected, so nullable callers must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("server")
    stringAdapter.toJson(writer, value_.server)
    writer.endObject()
  }
}
