/*
 * Converts a Sender to and from a JSON object with keys display_name, id and user_id, using
 * Moshi's streaming reader and writer. Every field is nullable, so reading never fails on a
 * missing or null key. Unknown keys are skipped, and one string adapter serves both display_name
 * and id.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SenderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Sender>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson: 0 is
   * display_name, 1 is id and 2 is user_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name",
      "id",
      "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display_name")

  /**
   * Uses the boxed Long class, so this adapter accepts a JSON null for user_id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "user_id")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Sender").append(')') }

  public override fun fromJson(reader: JsonReader): Sender {
    var display_name: String? = null
    var id: String? = null
    var user_id: Long? = null
    reader.beginObject()
    // A key repeated in the object overwrites the earlier value, and an absent key leaves its
    // field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> display_name = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> user_id = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sender(
        display_name = display_name,
        id = id,
        user_id = user_id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Sender?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value_.user_id)
    writer.endObject()
  }
}
