/*
 * Converts Transcription objects to and from JSON with Moshi. The reader matches each key against
 * a fixed name table and stores its value in a local variable. Unknown keys are skipped. The
 * object is built only after the closing brace, so keys may arrive in any order. The writer emits
 * the same six keys in a fixed order.
 */
package com.garbeno.realtimeai.data.pusher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Transcription>() {
  /**
   * Position in this list is the index selectName returns, so the when branches 0 to 5 must keep
   * the same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entry_point_call_id", "call_id", "voiceai_id", "final",
      "payload", "send_uuid")

  private val entryPointCallIdAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "entry_point_call_id")

  private val callIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "call_id")

  private val finalAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "final")

  /**
   * This adapter is declared nullable and its result is never null-checked, so send_uuid is the
   * only key that may be null or absent in input.
   */
  private val sendUuidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "send_uuid")

  /**
   * Returns the fixed label GeneratedJsonAdapter(Transcription).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Transcription").append(')') }

  override fun fromJson(reader: JsonReader): Transcription {
    var entryPointCallId: Long? = null
    var callId: String? = null
    var voiceaiId: String? = null
    var final: Boolean? = null
    var payload: String? = null
    var sendUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key outside the table, and both the name and its value are
      // skipped, so extra fields are ignored rather than rejected.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once with unexpectedNull, while an absent key fails
        // later with missingProperty when the object is built.
        0 -> entryPointCallId = entryPointCallIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "entry_point_call_id", "entry_point_call_id", reader)
        1 -> callId = callIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("call_id", "call_id", reader)
        // voiceai_id and payload reuse the String adapter created for call_id.
        2 -> voiceaiId = callIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voiceai_id", "voiceai_id",
            reader)
        // The error names the property final_ and the JSON key final.
        3 -> final = finalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("final_", "final", reader)
        4 -> payload = callIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
        // If a key appears twice, the last value read wins, because each branch overwrites its
        // local.
        5 -> sendUuid = sendUuidAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required local that is still null here means its key never appeared. For example, an
    // object without "payload" throws missingProperty, while a missing send_uuid becomes null.
    return Transcription(
      entry_point_call_id = entryPointCallId ?: throw Util.missingProperty("entry_point_call_id",
          "entry_point_call_id", reader),
      call_id = callId ?: throw Util.missingProperty("call_id", "call_id", reader),
      voiceai_id = voiceaiId ?: throw Util.missingProperty("voiceai_id", "voiceai_id", reader),
      `final` = final ?: throw Util.missingProperty("final_", "final", reader),
      payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
      send_uuid = sendUuid
    )
  }

  override fun toJson(writer: JsonWriter, value_: Transcription?) {
    if (value_ == null) {
      // A null Transcription is rejected, so callers that need null output must wrap the adapter
      // with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entry_point_call_id")
    entryPointCallIdAdapter.toJson(writer, value_.entry_point_call_id)
    writer.name("call_id")
    callIdAdapter.toJson(writer, value_.call_id)
    writer.name("voiceai_id")
    callIdAdapter.toJson(writer, value_.voiceai_id)
    writer.name("final")
    finalAdapter.toJson(writer, value_.`final`)
    writer.name("payload")
    callIdAdapter.toJson(writer, value_.payload)
    // send_uuid is always passed to the writer, even when null. Whether a null key appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("send_uuid")
    sendUuidAdapter.toJson(writer, value_.send_uuid)
    writer.endObject()
  }
}
