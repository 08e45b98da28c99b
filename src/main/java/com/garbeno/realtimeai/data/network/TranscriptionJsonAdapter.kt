/*
 * Maps Transcription to and from a JSON object with six keys. Two shared value adapters serve
 * every field: one for the longs call_id and epoch, and one for the four strings. fromJson fills
 * nullable locals in whatever order the keys arrive, then builds the object after endObject and
 * throws for any key that was absent. toJson always writes all six keys in the order of options.
 */
package com.garbeno.realtimeai.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TranscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Transcription>() {
  /**
   * selectName returns the position in this list, so reordering it means renumbering the branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("call_id", "call_leg_id",
      "callai_leg_id", "delta_start", "epoch", "text")

  /**
   * Each lookup names only the first field of its type, and the same adapter is reused for the
   * other fields of that type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "call_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "call_leg_id")

  public override fun fromJson(reader: JsonReader): Transcription {
    var callId: Long? = null
    var callLegId: String? = null
    var callAiLegId: String? = null
    var deltaStart: String? = null
    var epoch: Long? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          callId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("call_id", "call_id",
              reader)
        }
        1 -> {
          callLegId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("call_leg_id",
              "call_leg_id", reader)
        }
        2 -> {
          callAiLegId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callai_leg_id",
              "callai_leg_id", reader)
        }
        // delta_start stays a string here; the conversion to milliseconds happens outside this
        // adapter, since Transcription.toStore takes that number ready-made.
        3 -> {
          deltaStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delta_start",
              "delta_start", reader)
        }
        4 -> {
          epoch = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epoch", "epoch",
              reader)
        }
        5 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding every key except epoch gets through the loop, then fails here
    // with a missing-property error naming epoch.
    return Transcription(
        call_id = callId ?: throw Util.missingProperty("call_id", "call_id", reader),
        call_leg_id = callLegId ?: throw Util.missingProperty("call_leg_id", "call_leg_id", reader),
        callai_leg_id = callAiLegId ?: throw Util.missingProperty("callai_leg_id", "callai_leg_id",
            reader),
        delta_start = deltaStart ?: throw Util.missingProperty("delta_start", "delta_start", reader),
        epoch = epoch ?: throw Util.missingProperty("epoch", "epoch", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Transcription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("call_id")
    longAdapter.toJson(writer, value_.call_id)
    writer.name("call_leg_id")
    stringAdapter.toJson(writer, value_.call_leg_id)
    writer.name("callai_leg_id")
    stringAdapter.toJson(writer, value_.callai_leg_id)
    writer.name("delta_start")
    stringAdapter.toJson(writer, value_.delta_start)
    writer.name("epoch")
    longAdapter.toJson(writer, value_.epoch)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 35 is 21 for the prefix, 13 for the type name and 1 for the bracket, so the builder never has
   * to grow.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Transcription").append(')')
  }
}
