/*
 * Reads and writes BulkChannelAuthItemData as a one-key JSON object {"auth": ...}. fromJson scans
 * the object, keeps the last auth seen and then requires that one was found. toJson writes that
 * single key back through the same string adapter.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BulkChannelAuthItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BulkChannelAuthItemData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "auth")

  override fun toString(): String = "GeneratedJsonAdapter(" + "BulkChannelAuthItemData" + ")"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): BulkChannelAuthItemData {
    var auth: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"auth":null} fails here, {} fails after the loop, and {"auth":"x","other":1} yields
          // auth "x" with the extra key skipped.
          auth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth", "auth", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BulkChannelAuthItemData(
        auth = auth ?: throw Util.missingProperty("auth", "auth", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: BulkChannelAuthItemData?) {
    // Null input is refused rather than emitted as JSON null.
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auth")
    stringAdapter.toJson(writer, value_.auth)
    writer.endObject()
  }
}
