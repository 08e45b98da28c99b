/*
 * Converts MentionSuggestion to and from JSON with Moshi. fromJson walks the object once, matching
 * each name against the options table by index and keeping its value in a local. Unknown names are
 * skipped, and fields never seen stay null. toJson writes all six names in a fixed order.
 */
package com.garbeno.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MentionSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<MentionSuggestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "image_url",
      "is_member", "presence", "primary_email", "status_message")

  /**
   * One nullable String adapter is shared by all five text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display_name")

  /**
   * javaObjectType asks for the boxed Boolean, whose adapter can carry null for is_member.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_member")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MentionSuggestion").append(')') }

  override fun fromJson(reader: JsonReader): MentionSuggestion {
    var display_name: String? = null
    var image_url: String? = null
    var is_member: Boolean? = null
    var presence: String? = null
    var primary_email: String? = null
    var status_message: String? = null
    // The value must be an object; a JSON null or array here throws instead of yielding null.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name within options, or -1 when nothing matches. The
      // arms depend on that order; for example, "presence" is 3.
      when (reader.selectName(options)) {
        0 -> display_name = nullableStringAdapter.fromJson(reader)
        1 -> image_url = nullableStringAdapter.fromJson(reader)
        2 -> is_member = nullableBooleanAdapter.fromJson(reader)
        3 -> presence = nullableStringAdapter.fromJson(reader)
        4 -> primary_email = nullableStringAdapter.fromJson(reader)
        5 -> status_message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader in step for the next name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so that an enclosing reader can continue.
    reader.endObject()
    return MentionSuggestion(
        display_name = display_name,
        image_url = image_url,
        is_member = is_member,
        presence = presence,
        primary_email = primary_email,
        status_message = status_message
    )
  }

  override fun toJson(writer: JsonWriter, value_: MentionSuggestion?) {
    if (value_ == null) {
      // Null is refused here; wrapping the adapter with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    // A null field is written as JSON null, or left out when the writer does not serialize nulls.
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("is_member")
    nullableBooleanAdapter.toJson(writer, value_.is_member)
    writer.name("presence")
    nullableStringAdapter.toJson(writer, value_.presence)
    writer.name("primary_email")
    nullableStringAdapter.toJson(writer, value_.primary_email)
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value_.status_message)
    writer.endObject()
  }
}
