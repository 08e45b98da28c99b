/*
 * Reads and writes CallLeg as a JSON object with the keys callai_legs and id. Moshi builds the
 * list adapter from the CallAiLeg element type, so each array element is decoded by that type's
 * own adapter. Unknown keys are skipped, and both explicit nulls and absent keys throw.
 */
package com.garbeno.realtimeai.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CallLegJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CallLeg>() {
  private val options: JsonReader.Options = JsonReader.Options.of("callai_legs", "id")

  private val callAiLegsAdapter: JsonAdapter<List<CallAiLeg>> = moshi.adapter(Types.newParameterizedType(List::class.java, CallAiLeg::class.java), emptySet(),
      "callai_legs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): CallLeg {
    var callAiLegs: List<CallAiLeg>? = null
    var callLegId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is callai_legs and 1 is id, matching the order in options, while -1 marks a key
      // that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          callAiLegs = callAiLegsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("callai_legs", "callai_legs", reader)
        }
        1 -> {
          callLegId = stringAdapter.fromJson(reader)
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
    // Absent keys are detected only here, so an empty array for callai_legs passes and yields an
    // empty list.
    return CallLeg(
        callai_legs = callAiLegs ?: throw Util.missingProperty("callai_legs", "callai_legs", reader),
        id = callLegId ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CallLeg?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("callai_legs")
    callAiLegsAdapter.toJson(writer, value_.callai_legs)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 29 is the exact length of the built string.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("CallLeg").append(')')
  }
}
