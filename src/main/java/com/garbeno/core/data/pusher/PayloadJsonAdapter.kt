/*
 * Reads and writes the outer Payload wrapper, handing the single data key to the Payload.Data
 * adapter. The data key is required on read, and any other key is skipped. On write, the output
 * always holds exactly that one key.
 */
package com.garbeno.core.data.pusher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Payload>() {
  /**
   * With these options, selectName returns 0 for data and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val payloadDataAdapter: JsonAdapter<Payload.Data> =
      moshi.adapter<Payload.Data>(Payload.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): Payload {
    var data: Payload.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A data key whose value is JSON null fails here, while a data key that never appears
        // fails after the loop.
        0 -> data = payloadDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Payload(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null Payload is rejected unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    payloadDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the result: 21 characters for the prefix, 7 for Payload
   * and 1 for the parenthesis, giving 29.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payload").append(')')
    }
}
