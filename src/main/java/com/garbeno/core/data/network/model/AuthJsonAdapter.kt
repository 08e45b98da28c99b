/*
 * Maps Auth to and from a JSON object keyed by its property names. fromJson collects each field
 * into a nullable local, then requires access_token, expires_in and user_id when building the
 * result. The optional fields go through a null-accepting string adapter. toJson emits all eight
 * keys in declaration order. Keys it does not know are skipped on read.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class AuthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Auth>() {
  /**
   * Index positions matter: 0 is access_token, 4 is expires_in and 7 is user_id. The rest are
   * optional strings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "access_type",
      "description", "device_id", "expires_in", "target", "token_type", "user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  /**
   * Shared by the five optional fields, so a JSON null or an absent key leaves them null instead
   * of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expires_in")

  override fun toString(): String = "GeneratedJsonAdapter(" + "Auth" + ")"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Auth {
    var accessToken: String? = null
    var accessType: String? = null
    var description: String? = null
    var deviceId: String? = null
    var expiresIn: Long? = null
    var target: String? = null
    var tokenType: String? = null
    var userId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For a required field, an explicit null throws unexpectedNull here, while an absent key
      // throws missingProperty later during construction.
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_token",
              "access_token", reader)
        }
        1 -> accessType = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> deviceId = nullableStringAdapter.fromJson(reader)
        4 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
            "expires_in", reader)
        5 -> target = nullableStringAdapter.fromJson(reader)
        6 -> tokenType = nullableStringAdapter.fromJson(reader)
        7 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id",
            reader)
        -1 -> {
          // The name and its whole value are consumed, so extra keys never break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"access_token":"t","expires_in":3600,"user_id":7}, the five optional fields stay null
    // and an Auth is built. Without user_id, the elvis on user_id throws instead.
    return Auth(
        access_token = accessToken ?: throw Util.missingProperty("access_token", "access_token",
            reader),
        access_type = accessType,
        description = description,
        device_id = deviceId,
        expires_in = expiresIn ?: throw Util.missingProperty("expires_in", "expires_in", reader),
        target = target,
        token_type = tokenType,
        user_id = userId ?: throw Util.missingProperty("user_id", "user_id", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Auth?) {
    // A null Auth is rejected, not written as JSON null.
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("access_type")
    // Nullable values pass through the nullable adapter. Whether a null key appears in the output
    // then depends on the writer's null-serialising setting.
    nullableStringAdapter.toJson(writer, value_.access_type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value_.device_id)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expires_in)
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.token_type)
    writer.name("user_id")
    longAdapter.toJson(writer, value_.user_id)
    writer.endObject()
  }
}
