/*
 * Converts between the device notification settings object and DeviceDetails for Moshi. fromJson
 * reads keys in any order, matching each by its position in the name table and sending every value
 * through one shared Boolean adapter. Unknown keys are skipped, and the object is built after the
 * closing brace. toJson writes all five names in table order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a DeviceDetails as one JSON object keyed by its snake_case property names, in the shape
 * of the checked-in generated adapters. It follows the model's properties; every
 * optional property defaults to null, so an absent key gives null.
 */
public class DeviceDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel_messages_notification", "messages_notification", "missed_call_notification", "ring_notification", "voicemail_notification")

  /**
   * All five properties are Boolean?, so one adapter serves them: a literal true or false reads as
   * that value, a JSON null as null, and a quoted string makes the reader throw.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "channel_messages_notification")

  /**
   * A repeated key keeps its last value, since each branch only assigns, and a key that never
   * appears leaves its local null.
   */
  override fun fromJson(reader: JsonReader): DeviceDetails {
    var channel_messages_notification: Boolean? = null
    var messages_notification: Boolean? = null
    var missed_call_notification: Boolean? = null
    var ring_notification: Boolean? = null
    var voicemail_notification: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channel_messages_notification = nullableBooleanAdapter.fromJson(reader)
        1 -> messages_notification = nullableBooleanAdapter.fromJson(reader)
        2 -> missed_call_notification = nullableBooleanAdapter.fromJson(reader)
        3 -> ring_notification = nullableBooleanAdapter.fromJson(reader)
        4 -> voicemail_notification = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // DeviceDetails declares no defaults, so every argument is passed explicitly; the null locals
    // of unseen keys are what fill them.
    return DeviceDetails(
        channel_messages_notification = channel_messages_notification,
        messages_notification = messages_notification,
        missed_call_notification = missed_call_notification,
        ring_notification = ring_notification,
        voicemail_notification = voicemail_notification,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_messages_notification")
    nullableBooleanAdapter.toJson(writer, value_.channel_messages_notification)
    writer.name("messages_notification")
    nullableBooleanAdapter.toJson(writer, value_.messages_notification)
    writer.name("missed_call_notification")
    nullableBooleanAdapter.toJson(writer, value_.missed_call_notification)
    writer.name("ring_notification")
    nullableBooleanAdapter.toJson(writer, value_.ring_notification)
    writer.name("voicemail_notification")
    nullableBooleanAdapter.toJson(writer, value_.voicemail_notification)
    writer.endObject()
  }

  /**
   * Capacity 35 matches the 21 + 13 + 1 characters of the three appended pieces.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(")
      .append("DeviceDetails").append(')') }
}
