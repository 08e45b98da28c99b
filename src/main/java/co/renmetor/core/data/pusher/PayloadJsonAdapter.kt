/*
 * Converts the outer JSON object to and from Payload, reading only the data key and passing its
 * value to the Data adapter obtained from Moshi.
 */
package co.renmetor.core.data.pusher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {
  /**
   * Index 0 of these options is data; any other name makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<Payload.Data> =
      moshi.adapter(Payload.Data::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(Payload)"

  override fun fromJson(reader: JsonReader): Payload {
    var data: Payload.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data is rejected here rather than stored, and a repeated
          // data key overwrites the earlier value.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails when the object had no data key at all, e.g. {} or {"x":1}.
    return Payload(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
