/*
 * Reads and writes Auth as a JSON object through Moshi, splitting its eight fields into three
 * required ones and five nullable strings. Parsing walks the object once, sends each recognised
 * name by its index in the options table into a nullable local, and skips anything else. Auth is
 * built only after the closing brace, and construction throws for any required field that never
 * appeared. Writing visits all eight fields in declaration order and passes null optional values
 * to the nullable adapter.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "UNUSED_ANONYMOUS_PARAMETER",
)
class AuthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Auth>() {
  /**
   * Indexes 0 to 7 follow this name order and must stay in step with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "access_type",
      "description", "device_id", "expires_in", "target", "token_type", "user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  /**
   * Resolves the same String type as stringAdapter; the difference is that its results are stored
   * without a null check, so JSON null is accepted for the optional fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_type")

  /**
   * Uses the primitive long class and is shared by expires_in and user_id; a null read through it
   * is rejected by the callers below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expires_in")

  override fun toString(): String = "GeneratedJsonAdapter(${"Auth"})"

  override fun fromJson(reader: JsonReader): Auth {
    var access_token0: String? = null
    var access_type0: String? = null
    var description0: String? = null
    var device_id0: String? = null
    var expires_in0: Long? = null
    var target0: String? = null
    var token_type0: String? = null
    var user_id0: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> access_token0 = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("access_token", "access_token", reader)
        // Optional fields stay null both when the key is absent and when it is explicitly null, so
        // the two cases look the same in the result.
        1 -> access_type0 = nullableStringAdapter.fromJson(reader)
        2 -> description0 = nullableStringAdapter.fromJson(reader)
        3 -> device_id0 = nullableStringAdapter.fromJson(reader)
        4 -> expires_in0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
            "expires_in", reader)
        5 -> target0 = nullableStringAdapter.fromJson(reader)
        6 -> token_type0 = nullableStringAdapter.fromJson(reader)
        // Both numeric fields are read the same way; for example "user_id":7 stores 7L, while
        // "user_id":null throws unexpectedNull.
        7 -> user_id0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here and not in the loop, so an object such as
    // {"access_token":"t","user_id":7} fails with missingProperty for expires_in.
    return Auth(
        access_token = access_token0 ?: throw Util.missingProperty("access_token", "access_token",
            reader),
        access_type = access_type0,
        description = description0,
        device_id = device_id0,
        expires_in = expires_in0 ?: throw Util.missingProperty("expires_in", "expires_in", reader),
        target = target0,
        token_type = token_type0,
        user_id = user_id0 ?: throw Util.missingProperty("user_id", "user_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Auth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("access_type")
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
