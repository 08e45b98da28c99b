/*
 * Turns one JSON object into a Participant and back, using two String adapters fetched from the
 * Moshi instance once, at construction. fromJson matches each name against options and keeps the
 * last value seen for each name in a local. It builds the Participant only after endObject, so the
 * required-field checks run once the whole object has been read. toJson writes the seven names in
 * the same order as options.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes Participant; contact_key, state, participant_type are required, and every other property may be absent or null.
 */
public class ParticipantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Participant>() {
  /**
   * selectName returns a name's index in this list, and the when branches 0 to 6 in fromJson
   * depend on this exact order, so inserting a name here shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact_key", "state", "participant_type", "image_url", "display_name", "call_id", "call_leg_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contact_key")

  /**
   * One adapter serves all four nullable strings; the name passed is that of the first property
   * that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image_url")

  /**
   * The capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for
   * Participant and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Participant").append(')') }

  override fun fromJson(reader: JsonReader): Participant {
    var contact_key: String? = null
    var state: String? = null
    var participant_type: String? = null
    var image_url: String? = null
    var display_name: String? = null
    var call_id: String? = null
    var call_leg_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null makes the String adapter return null, and the elvis turns that into a
        // JsonDataException naming contact_key. If the key appears twice, the later value replaces
        // the earlier one.
        0 -> contact_key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact_key", "contact_key", reader)
        1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        2 -> participant_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participant_type", "participant_type", reader)
        3 -> image_url = nullableStringAdapter.fromJson(reader)
        4 -> display_name = nullableStringAdapter.fromJson(reader)
        5 -> call_id = nullableStringAdapter.fromJson(reader)
        6 -> call_leg_id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After selectName returns -1 the name has not been consumed yet, so skipName must come
          // before skipValue. This lets keys the model does not know pass without an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Participant(
        contact_key = contact_key ?: throw Util.missingProperty("contact_key", "contact_key", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        participant_type = participant_type ?: throw Util.missingProperty("participant_type", "participant_type", reader),
        image_url = image_url,
        display_name = display_name,
        call_id = call_id,
        call_leg_id = call_leg_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: Participant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are written, even when a value is null; whether a null pair shows up in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("contact_key")
    stringAdapter.toJson(writer, value_.contact_key)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("participant_type")
    stringAdapter.toJson(writer, value_.participant_type)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("call_id")
    nullableStringAdapter.toJson(writer, value_.call_id)
    writer.name("call_leg_id")
    nullableStringAdapter.toJson(writer, value_.call_leg_id)
    writer.endObject()
  }
}
