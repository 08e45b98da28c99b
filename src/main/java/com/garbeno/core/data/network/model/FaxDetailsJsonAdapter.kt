/*
 * Converts FaxDetails to and from a JSON object with Moshi, and all five fields are optional and
 * nullable. fromJson matches each key against a fixed name table and reads its value with one of
 * two shared nullable adapters. It skips unknown keys and builds FaxDetails from whatever it
 * found. toJson writes the same five keys in a fixed order, so the name table, the fromJson branch
 * indices and the toJson key order must change together.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FaxDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FaxDetails>() {
  /**
   * The position in this list is what selectName returns: 0 is error and 4 is transferred_pages.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "num_pages",
      "result_code", "status", "transferred_pages")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  /**
   * The boxed Long type lets a JSON null be read, and num_pages, result_code and transferred_pages
   * all share this adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "num_pages")

  /**
   * A key missing from the JSON leaves its field null, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): FaxDetails {
    var error: String? = null
    var num_pages: Long? = null
    var result_code: Long? = null
    var status: String? = null
    var transferred_pages: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = nullableStringAdapter.fromJson(reader)
        1 -> num_pages = nullableLongAdapter.fromJson(reader)
        2 -> result_code = nullableLongAdapter.fromJson(reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
        4 -> transferred_pages = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FaxDetails(
        error = error,
        num_pages = num_pages,
        result_code = result_code,
        status = status,
        transferred_pages = transferred_pages
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FaxDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("num_pages")
    nullableLongAdapter.toJson(writer, value_.num_pages)
    writer.name("result_code")
    nullableLongAdapter.toJson(writer, value_.result_code)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("transferred_pages")
    nullableLongAdapter.toJson(writer, value_.transferred_pages)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FaxDetails").append(')') }
}
