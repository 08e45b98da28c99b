/*
 * Converts SimpleThreadMember to and from a JSON object of three required strings. fromJson
 * matches names by index and skips unknown ones. It builds the member only after endObject, so a
 * missing or null field throws instead of yielding a partial object.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleThreadMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleThreadMember>() {

  /**
   * selectName returns 0, 1 or 2 from this order, so reordering names without changing the when
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name",
      "key", "short_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "display_name")

  override fun fromJson(reader: JsonReader): SimpleThreadMember {
    var display_name: String? = null
    var key: String? = null
    var short_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          // A JSON null is rejected right away. An absent key is only caught after the loop, by
          // missingProperty.
          display_name = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("display_name", "display_name", reader)
        }
      1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
      2 -> {
          short_name = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("short_name", "short_name", reader)
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SimpleThreadMember(
        display_name = display_name ?: throw Util.missingProperty("display_name", "display_name",
            reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        short_name = short_name ?: throw Util.missingProperty("short_name", "short_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimpleThreadMember?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.display_name)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("short_name")
    stringAdapter.toJson(writer, value_.short_name)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact result length: 21 for GeneratedJsonAdapter(, 18 for
   * SimpleThreadMember and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SimpleThreadMember").append(')')
  }
}
