/*
 * Reads and writes FeedItemDetails as a JSON object with the optional keys new_value and
 * old_value, and both go through one shared nullable String adapter. Unknown keys are skipped on
 * read, and toJson writes both keys in a fixed order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FeedItemDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedItemDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("new_value", "old_value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "new_value")

  /**
   * A missing key or a JSON null gives a null field here, and only asStoreModel later turns these
   * into empty strings.
   */
  public override fun fromJson(reader: JsonReader): FeedItemDetails {
    var new_value: String? = null
    var old_value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> new_value = nullableStringAdapter.fromJson(reader)
        1 -> old_value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedItemDetails(
        new_value = new_value,
        old_value = old_value
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedItemDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null field is written as JSON null or dropped depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("new_value")
    nullableStringAdapter.toJson(writer, value_.new_value)
    writer.name("old_value")
    nullableStringAdapter.toJson(writer, value_.old_value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FeedItemDetails").append(')') }
}
