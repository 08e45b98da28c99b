/*
 * Reads and writes MmsDetails as a JSON object with one required string key, type. Other names are
 * skipped during reading. A JSON null for type throws inside the loop, and a missing type throws
 * after the object is closed. Writing accepts only a non-null value and emits just type.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MmsDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<MmsDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MmsDetails").append(')') }

  override fun fromJson(reader: JsonReader): MmsDetails {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated type key leaves the last value read.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without type having been read raises missingProperty rather than
    // building an object with a null field.
    return MmsDetails(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MmsDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
