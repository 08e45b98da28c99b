/*
 * Converts between the four-field details object and DescriptionDetails for Moshi. fromJson
 * matches each key by its position in the name table, keeps the last value of a repeated key,
 * skips keys not in the table and builds the object after the closing brace. toJson writes all
 * four names in table order, so its output reads back unchanged.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes a DescriptionDetails as one JSON object keyed by its snake_case property names,
 * in the shape of the checked-in generated adapters. It follows the model's properties; every property defaults to null, so an absent key gives null.
 */
public class DescriptionDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DescriptionDetails>() {
  /**
   * Branch numbers in fromJson are positions in this list: "status" is index 2 and
   * "description_duration" index 3, so reordering the list without renumbering would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description_type", "description_direction", "status", "description_duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description_type")

  /**
   * Only description_duration is a number; a duration that does not fit exactly in a Long makes
   * the reader throw.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "description_duration")

  override fun fromJson(reader: JsonReader): DescriptionDetails {
    var description_type: String? = null
    var description_direction: String? = null
    var status: String? = null
    var description_duration: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description_type = nullableStringAdapter.fromJson(reader)
        1 -> description_direction = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        3 -> description_duration = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DescriptionDetails(
        description_type = description_type,
        description_direction = description_direction,
        status = status,
        description_duration = description_duration,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DescriptionDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description_type")
    nullableStringAdapter.toJson(writer, value_.description_type)
    writer.name("description_direction")
    nullableStringAdapter.toJson(writer, value_.description_direction)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("description_duration")
    nullableLongAdapter.toJson(writer, value_.description_duration)
    writer.endObject()
  }

  /**
   * Capacity 40 equals the result's length: 21 for "GeneratedJsonAdapter(", 18 for
   * "DescriptionDetails" and 1 for ")".
   */
  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(")
      .append("DescriptionDetails").append(')') }
}
