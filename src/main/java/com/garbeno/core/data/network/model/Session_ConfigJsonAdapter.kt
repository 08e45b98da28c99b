/*
 * Reads and writes Session.Config, a JSON object whose only known key is analytics_id. Any other
 * key is skipped. An empty object, or one with a null analytics_id, gives a Config whose
 * analytics_id is null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Session_ConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Session.Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("analytics_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "analytics_id")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Session.Config").append(')') }

  /**
   * If analytics_id appears more than once, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): Session.Config {
    var analytics_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> analytics_id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Session.Config(
        analytics_id = analytics_id
    )
  }

  /**
   * Rejects a null Config before opening the object, so nothing is written for it.
   */
  public override fun toJson(writer: JsonWriter, value_: Session.Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analytics_id")
    nullableStringAdapter.toJson(writer, value_.analytics_id)
    writer.endObject()
  }
}
