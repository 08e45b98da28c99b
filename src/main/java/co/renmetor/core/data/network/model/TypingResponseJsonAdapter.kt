/*
 * Converts a TypingResponse to and from a JSON object whose four snake_case keys map to its
 * properties, using one Moshi String adapter and one Boolean adapter. fromJson reads the object in
 * a single pass, matching each key against the options list by index. It throws on any explicit
 * null and on any required key that never appears. toJson always writes all four keys in a fixed
 * order.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TypingResponse>() {
  /**
   * The order of these keys sets the indexes 0 to 3 that selectName returns in fromJson, so
   * reordering them without changing the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feed_key", "is_typing",
      "contact_key", "target_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "feedKey")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isTyping")

  override fun toString(): String = "GeneratedJsonAdapter(TypingResponse)"

  override fun fromJson(reader: JsonReader): TypingResponse {
    reader.beginObject()
    var feedKey: String? = null
    var isTyping: Boolean? = null
    var contactKey: String? = null
    var targetKey: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> feedKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedKey",
            "feed_key", reader)
        1 -> isTyping = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTyping",
            "is_typing", reader)
        2 -> contactKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactKey",
            "contact_key", reader)
        3 -> targetKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetKey",
            "target_key", reader)
        -1 -> {
          // selectName returns -1 for a key not in options, such as an extra "timestamp" key, so
          // its name and value are skipped and parsing goes on.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins. A key that never appeared leaves its local at
    // null, which throws missingProperty here after the whole object has been read.
    return TypingResponse(
        feedKey = feedKey ?: throw Util.missingProperty("feedKey", "feed_key", reader),
        isTyping = isTyping ?: throw Util.missingProperty("isTyping", "is_typing", reader),
        contactKey = contactKey ?: throw Util.missingProperty("contactKey", "contact_key", reader),
        targetKey = targetKey ?: throw Util.missingProperty("targetKey", "target_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TypingResponse?) {
    // A null value is rejected rather than written as JSON null, so nullable callers must wrap the
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feed_key")
    stringAdapter.toJson(writer, value_.feedKey)
    writer.name("is_typing")
    booleanAdapter.toJson(writer, value_.isTyping)
    writer.name("contact_key")
    stringAdapter.toJson(writer, value_.contactKey)
    writer.name("target_key")
    stringAdapter.toJson(writer, value_.targetKey)
    writer.endObject()
  }
}
