/*
 * Converts AddMemberRequest to and from a JSON object through Moshi, treating all three fields as
 * required and non-null. Reading matches each name against a prebuilt options table, stores values
 * in nullable locals, and skips names it does not know. The object is built only after the closing
 * brace, so a key that never appeared can be reported. Writing emits the three fields in a fixed
 * order, using child adapters fetched once from the Moshi instance when the adapter is
 * constructed.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "UNUSED_ANONYMOUS_PARAMETER",
)
class AddMemberRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddMemberRequest>() {
  /**
   * The order of names here fixes the indexes selectName returns (channel_key 0, short_key 1,
   * user_keys 2), so any reordering must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel_key", "short_key",
      "user_keys")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel_key")

  /**
   * Requested as a parameterized List<String> type so Moshi resolves an adapter that knows the
   * element type, not a raw list.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "user_keys")

  override fun toString(): String = "GeneratedJsonAdapter(${"AddMemberRequest"})"

  override fun fromJson(reader: JsonReader): AddMemberRequest {
    var channel_key0: String? = null
    var short_key0: String? = null
    var user_keys0: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once through unexpectedNull, while a key that is left
        // out is only caught after the loop.
        0 -> channel_key0 = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("channel_key", "channel_key", reader)
        1 -> short_key0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("short_key",
            "short_key", reader)
        2 -> user_keys0 = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_keys",
            "user_keys", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be consumed, or the next selectName would land on the
          // leftover value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys are not rejected; a later value overwrites an earlier one. Example:
    // {"channel_key":"a","short_key":"b"} reaches here with user_keys0 still null and throws
    // missingProperty for user_keys.
    return AddMemberRequest(
        channel_key = channel_key0 ?: throw Util.missingProperty("channel_key", "channel_key",
            reader),
        short_key = short_key0 ?: throw Util.missingProperty("short_key", "short_key", reader),
        user_keys = user_keys0 ?: throw Util.missingProperty("user_keys", "user_keys", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddMemberRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
