/*
 * Reads and writes a ChannelSuggestion as a JSON object with two required string fields,
 * display_name and privacy. fromJson gathers each field into a local and skips unknown names. Only
 * after the object closes does it check that both fields were seen. toJson writes both names in a
 * fixed order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChannelSuggestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChannelSuggestion>() {
  /**
   * selectName returns the matched index here (0 for display_name, 1 for privacy) or -1 for any
   * other name, so this order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "privacy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "display_name")

  override fun fromJson(reader: JsonReader): ChannelSuggestion {
    var display_name: String? = null
    var privacy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value fails at once, while an absent one fails later at the
        // constructor call. A repeated key keeps its last value.
        0 -> display_name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("display_name", "display_name", reader)
        1 -> privacy = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("privacy", "privacy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChannelSuggestion(
        display_name = display_name ?: throw Util.missingProperty("display_name",
            "display_name", reader),
        privacy = privacy ?: throw Util.missingProperty("privacy", "privacy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelSuggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.display_name)
    writer.name("privacy")
    stringAdapter.toJson(writer, value_.privacy)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of GeneratedJsonAdapter(ChannelSuggestion): 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChannelSuggestion").append(')') }
}
