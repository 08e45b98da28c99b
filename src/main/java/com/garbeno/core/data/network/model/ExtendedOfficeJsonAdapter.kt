/*
 * Reads and writes ExtendedOffice as a JSON object through Moshi. fromJson collects each
 * recognized key into a local, skips unknown ones, and builds the office once the object closes.
 * toJson writes all twenty-two properties in alphabetical key order. The nested office_settings
 * object is passed to whatever adapter Moshi supplies for OfficeSettings, so its parsing rules
 * live there. Only id and key are enforced: a JSON null for either fails during the read, and an
 * absent one fails after the loop.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExtendedOfficeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtendedOffice>() {
  /**
   * Indices run from 0 for caller_id to 21 for uber_phone, with id at 9 and key at 11. They must
   * stay aligned with the when branches in fromJson, so new names go at the end with a matching
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("caller_id", "can_user_delete_personal_feed", "country", "display_caller_id", "display_name", "display_primary_phone", "display_uber_phone", "extension", "group_id", "id", "image_url", "key", "may_park", "name", "office_id", "office_settings", "primary_phone", "short_key", "short_name", "state", "type", "uber_phone")

  /**
   * One Boolean? adapter serves both can_user_delete_personal_feed and may_park. The name argument
   * only labels errors.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "can_user_delete_personal_feed")

  /**
   * Shared by group_id and office_id. Boxed Long lets a JSON null come back as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "group_id")

  /**
   * Used only for the two required fields, id and key. Any null it returns is rejected in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by the fifteen optional text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "caller_id")

  /**
   * Moshi looks up the OfficeSettings adapter when this adapter is built, so a type it cannot
   * adapt fails at construction rather than at the first read.
   */
  private val nullableOfficeSettingsAdapter: JsonAdapter<OfficeSettings?> =
      moshi.adapter(OfficeSettings::class.java, emptySet(), "office_settings")

  public override fun fromJson(reader: JsonReader): ExtendedOffice {
    var caller_id: String? = null
    var can_user_delete_personal_feed: Boolean? = null
    var country: String? = null
    var display_caller_id: String? = null
    var display_name: String? = null
    var display_primary_phone: String? = null
    var display_uber_phone: String? = null
    var extension: String? = null
    var group_id: Long? = null
    var id: String? = null
    var image_url: String? = null
    var key: String? = null
    var may_park: Boolean? = null
    var name: String? = null
    var office_id: Long? = null
    var office_settings: OfficeSettings? = null
    var primary_phone: String? = null
    var short_key: String? = null
    var short_name: String? = null
    var state: String? = null
    var type: String? = null
    var uber_phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1. A repeated key overwrites the earlier value,
      // even with a later null on an optional field.
      when (reader.selectName(options)) {
        0 -> caller_id = nullableStringAdapter.fromJson(reader)
        1 -> can_user_delete_personal_feed = nullableBooleanAdapter.fromJson(reader)
        2 -> country = nullableStringAdapter.fromJson(reader)
        3 -> display_caller_id = nullableStringAdapter.fromJson(reader)
        4 -> display_name = nullableStringAdapter.fromJson(reader)
        5 -> display_primary_phone = nullableStringAdapter.fromJson(reader)
        6 -> display_uber_phone = nullableStringAdapter.fromJson(reader)
        7 -> extension = nullableStringAdapter.fromJson(reader)
        8 -> group_id = nullableLongAdapter.fromJson(reader)
        // A JSON null for id throws Util.unexpectedNull right away. An absent id is caught later
        // by missingProperty.
        9 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        10 -> image_url = nullableStringAdapter.fromJson(reader)
        11 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        12 -> may_park = nullableBooleanAdapter.fromJson(reader)
        13 -> name = nullableStringAdapter.fromJson(reader)
        14 -> office_id = nullableLongAdapter.fromJson(reader)
        // The settings adapter consumes the whole nested object, leaving the reader at this
        // object's next name.
        15 -> office_settings = nullableOfficeSettingsAdapter.fromJson(reader)
        16 -> primary_phone = nullableStringAdapter.fromJson(reader)
        17 -> short_key = nullableStringAdapter.fromJson(reader)
        18 -> short_name = nullableStringAdapter.fromJson(reader)
        19 -> state = nullableStringAdapter.fromJson(reader)
        20 -> type = nullableStringAdapter.fromJson(reader)
        21 -> uber_phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent optional keys arrive as null, which matches the constructor's defaults. id is checked
    // before key, so an object missing both reports id.
    return ExtendedOffice(
        caller_id = caller_id,
        can_user_delete_personal_feed = can_user_delete_personal_feed,
        country = country,
        display_caller_id = display_caller_id,
        display_name = display_name,
        display_primary_phone = display_primary_phone,
        display_uber_phone = display_uber_phone,
        extension = extension,
        group_id = group_id,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image_url = image_url,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        may_park = may_park,
        name = name,
        office_id = office_id,
        office_settings = office_settings,
        primary_phone = primary_phone,
        short_key = short_key,
        short_name = short_name,
        state = state,
        type = type,
        uber_phone = uber_phone,
    )
  }

  /**
   * Rejects a null ExtendedOffice outright. A position that may hold null needs the nullSafe()
   * wrapper. Whether null properties are written as JSON null or dropped depends on the writer's
   * serializeNulls.
   */
  public override fun toJson(writer: JsonWriter, value_: ExtendedOffice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("caller_id")
    nullableStringAdapter.toJson(writer, value_.caller_id)
    writer.name("can_user_delete_personal_feed")
    nullableBooleanAdapter.toJson(writer, value_.can_user_delete_personal_feed)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("display_caller_id")
    nullableStringAdapter.toJson(writer, value_.display_caller_id)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("display_primary_phone")
    nullableStringAdapter.toJson(writer, value_.display_primary_phone)
    writer.name("display_uber_phone")
    nullableStringAdapter.toJson(writer, value_.display_uber_phone)
    writer.name("extension")
    nullableStringAdapter.toJson(writer, value_.extension)
    writer.name("group_id")
    nullableLongAdapter.toJson(writer, value_.group_id)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("may_park")
    nullableBooleanAdapter.toJson(writer, value_.may_park)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("office_id")
    nullableLongAdapter.toJson(writer, value_.office_id)
    writer.name("office_settings")
    nullableOfficeSettingsAdapter.toJson(writer, value_.office_settings)
    writer.name("primary_phone")
    nullableStringAdapter.toJson(writer, value_.primary_phone)
    writer.name("short_key")
    nullableStringAdapter.toJson(writer, value_.short_key)
    writer.name("short_name")
    nullableStringAdapter.toJson(writer, value_.short_name)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("uber_phone")
    nullableStringAdapter.toJson(writer, value_.uber_phone)
    writer.endObject()
  }

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(ExtendedOffice)": 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExtendedOffice").append(')') }
}
