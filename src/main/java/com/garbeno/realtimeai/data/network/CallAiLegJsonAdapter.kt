/*
 * Converts CallAiLeg objects to and from JSON objects with the keys call_leg_id, date_started and
 * id. fromJson reads the keys in any order into nullable locals and skips keys it does not know.
 * It builds the object only after the closing brace, so a key that is absent is reported
 * separately from one given as an explicit null. toJson writes the three keys in a fixed order
 * through the same string and long adapters.
 */
package com.garbeno.realtimeai.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CallAiLegJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CallAiLeg>() {
  /**
   * The order of this list fixes the indices that selectName returns, and branches 0, 1 and 2 in
   * fromJson depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("call_leg_id", "date_started",
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "call_leg_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "date_started")

  public override fun fromJson(reader: JsonReader): CallAiLeg {
    var callLegId: String? = null
    var dateStarted_: Long? = null
    var callAiLegId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, while an explicit null throws at
      // once rather than waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 -> {
          callLegId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("call_leg_id", "call_leg_id", reader)
        }
        1 -> {
          dateStarted_ = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("date_started", "date_started", reader)
        }
        2 -> {
          callAiLegId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CallAiLeg(
        call_leg_id = callLegId ?: throw Util.missingProperty("call_leg_id", "call_leg_id", reader),
        date_started = dateStarted_ ?: throw Util.missingProperty("date_started", "date_started",
            reader),
        id = callAiLegId ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CallAiLeg?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("call_leg_id")
    stringAdapter.toJson(writer, value_.call_leg_id)
    writer.name("date_started")
    longAdapter.toJson(writer, value_.date_started)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * A capacity of 31 is the exact length of the result: 21 for the prefix, 9 for the type name and
   * 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CallAiLeg").append(')')
  }
}
