/*
 * Converts BulkChannelAuthItemResponse to and from JSON with keys data and status. The data object
 * is parsed by delegating to the BulkChannelAuthItemData adapter obtained from the same Moshi, so
 * its rules apply inside. Both keys are required and may not be null. Unknown keys are skipped.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BulkChannelAuthItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BulkChannelAuthItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

  /**
   * Resolved through Moshi, so the nested object is parsed with BulkChannelAuthItemData's own
   * rules, including its required auth key.
   */
  private val bulkChannelAuthItemDataAdapter: JsonAdapter<BulkChannelAuthItemData> =
      moshi.adapter(BulkChannelAuthItemData::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(" + "BulkChannelAuthItemResponse" + ")"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): BulkChannelAuthItemResponse {
    var data_: BulkChannelAuthItemData? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors name the local data_ alongside the JSON key data. A nested {} fails inside the
          // child adapter before reaching this null check.
          data_ = bulkChannelAuthItemDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        1 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"data":{"auth":"a"},"status":200}, both slots are set. Omitting status throws
    // missingProperty here.
    return BulkChannelAuthItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: BulkChannelAuthItemResponse?) {
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The nested adapter writes data as an object in place, before the status key.
    bulkChannelAuthItemDataAdapter.toJson(writer, value_.data)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
