/*
 * Reads the id returned by a log upload into a SendLogResponse and writes it back. id is the only
 * property and it is required: {} fails in missingProperty and {"id":null} fails in
 * unexpectedNull, each with a JsonDataException. Other keys are skipped.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SendLogResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendLogResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SendLogResponse" + ")"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SendLogResponse {
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so it is skipped first and its value after
          // it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The id local is still null only when the key never appeared, since a JSON null value has
    // already thrown above.
    return SendLogResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SendLogResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
