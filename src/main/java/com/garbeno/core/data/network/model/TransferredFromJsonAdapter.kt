package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes TransferredFrom; key is required, and every other property may be absent or null.
 */
public class TransferredFromJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferredFrom>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "short_key", "type", "abbr", "date_modified", "display_name", "display_primary_phone", "display_uber_phone", "dial_string", "primary_email", "primary_phone", "uber_phone", "image_url", "locale", "office_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "short_key")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "date_modified")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TransferredFrom").append(')') }

  override fun fromJson(reader: JsonReader): TransferredFrom {
    var key: String? = null
    var short_key: String? = null
    var type: String? = null
    var abbr: String? = null
    var date_modified: Long? = null
    var display_name: String? = null
    var display_primary_phone: String? = null
    var display_uber_phone: String? = null
    var dial_string: String? = null
    var primary_email: String? = null
    var primary_phone: String? = null
    var uber_phone: String? = null
    var image_url: String? = null
    var locale: String? = null
    var office_id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> short_key = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> abbr = nullableStringAdapter.fromJson(reader)
        4 -> date_modified = nullableLongAdapter.fromJson(reader)
        5 -> display_name = nullableStringAdapter.fromJson(reader)
        6 -> display_primary_phone = nullableStringAdapter.fromJson(reader)
        7 -> display_uber_phone = nullableStringAdapter.fromJson(reader)
        8 -> dial_string = nullableStringAdapter.fromJson(reader)
        9 -> primary_email = nullableStringAdapter.fromJson(reader)
        10 -> primary_phone = nullableStringAdapter.fromJson(reader)
        11 -> uber_phone = nullableStringAdapter.fromJson(reader)
        12 -> image_url = nullableStringAdapter.fromJson(reader)
        13 -> locale = nullableStringAdapter.fromJson(reader)
        14 -> office_id = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferredFrom(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        short_key = short_key,
        type = type,
        abbr = abbr,
        date_modified = date_modified,
        display_name = display_name,
        display_primary_phone = display_primary_phone,
        display_uber_phone = display_uber_phone,
        dial_string = dial_string,
        primary_email = primary_email,
        primary_phone = primary_phone,
        uber_phone = uber_phone,
        image_url = image_url,
        locale = locale,
        office_id = office_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransferredFrom?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("short_key")
    nullableStringAdapter.toJson(writer, value_.short_key)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("abbr")
    nullableStringAdapter.toJson(writer, value_.abbr)
    writer.name("date_modified")
    nullableLongAdapter.toJson(writer, value_.date_modified)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("display_primary_phone")
    nullableStringAdapter.toJson(writer, value_.display_primary_phone)
    writer.name("display_uber_phone")
    nullableStringAdapter.toJson(writer, value_.display_uber_phone)
    writer.name("dial_string")
    nullableStringAdapter.toJson(writer, value_.dial_string)
    writer.name("primary_email")
    nullableStringAdapter.toJson(writer, value_.primary_email)
    writer.name("primary_phone")
    nullableStringAdapter.toJson(writer, value_.primary_phone)
    writer.name("uber_phone")
    nullableStringAdapter.toJson(writer, value_.uber_phone)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("office_id")
    nullableLongAdapter.toJson(writer, value_.office_id)
    writer.endObject()
  }
}
