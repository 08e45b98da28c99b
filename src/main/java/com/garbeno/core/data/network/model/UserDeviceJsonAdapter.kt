/*
 * Reads one user device object into UserDevice and writes it back, using five adapters fetched
 * from Moshi once at construction. fromJson keeps the last value seen for each of the 17 names in
 * a local and skips unknown keys. After endObject it demands device_id, id, key and user_id.
 * Booleans that are absent stay null here; UserDevice.asStoreModel turns them into false later.
 * toJson writes the 17 names in options order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a UserDevice as one JSON object keyed by its snake_case property names, in the shape
 * of the checked-in generated adapters. It follows the model's properties; every
 * optional property defaults to null, so an absent key gives null.
 */
public class UserDeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDevice>() {
  /**
   * Names sit at indices 0 to 16, and the when branches in fromJson use those indices, so
   * reordering this list without the branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("always_use_voip", "app_version", "auto_provision", "carrier_only", "device_details", "device_id", "display_name", "domain", "id", "key", "password", "phone_number", "ring_notification", "type", "user_id", "username", "voip_only")

  /**
   * Shared by all four booleans: always_use_voip, carrier_only, ring_notification and voip_only;
   * the boxed type lets a JSON null come back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "always_use_voip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "app_version")

  /**
   * device_details is decoded by whatever adapter the Moshi instance holds for DeviceDetails.
   */
  private val nullableDeviceDetailsAdapter: JsonAdapter<DeviceDetails?> = moshi.adapter(DeviceDetails::class.java, emptySet(), "device_details")

  /**
   * Used for the three required strings, device_id, id and key. A JSON null through it gives null,
   * which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "device_id")

  /**
   * javaObjectType gives the boxed Long. The declared type is non-null, but a JSON null can still
   * arrive as null, which is why the branch for user_id keeps an elvis check.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "user_id")

  override fun fromJson(reader: JsonReader): UserDevice {
    var always_use_voip: Boolean? = null
    var app_version: String? = null
    var auto_provision: String? = null
    var carrier_only: Boolean? = null
    var device_details: DeviceDetails? = null
    var device_id: String? = null
    var display_name: String? = null
    var domain: String? = null
    var id: String? = null
    var key: String? = null
    var password: String? = null
    var phone_number: String? = null
    var ring_notification: Boolean? = null
    var type: String? = null
    var user_id: Long? = null
    var username: String? = null
    var voip_only: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> always_use_voip = nullableBooleanAdapter.fromJson(reader)
        1 -> app_version = nullableStringAdapter.fromJson(reader)
        2 -> auto_provision = nullableStringAdapter.fromJson(reader)
        3 -> carrier_only = nullableBooleanAdapter.fromJson(reader)
        // A nested object is read whole by the DeviceDetails adapter, and then the loop goes on
        // with the next name.
        4 -> device_details = nullableDeviceDetailsAdapter.fromJson(reader)
        // A null device_id stops the read at once with unexpectedNull, before the remaining keys
        // are seen.
        5 -> device_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_id", "device_id", reader)
        6 -> display_name = nullableStringAdapter.fromJson(reader)
        7 -> domain = nullableStringAdapter.fromJson(reader)
        8 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        9 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        10 -> password = nullableStringAdapter.fromJson(reader)
        11 -> phone_number = nullableStringAdapter.fromJson(reader)
        12 -> ring_notification = nullableBooleanAdapter.fromJson(reader)
        13 -> type = nullableStringAdapter.fromJson(reader)
        // user_id must be a JSON number that fits a Long; a null throws here, as device_id does
        // above.
        14 -> user_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader)
        15 -> username = nullableStringAdapter.fromJson(reader)
        16 -> voip_only = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so it is skipped first and then its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the four required locals is still null only if its key never appeared, and
    // missingProperty then throws a JsonDataException. For example, an object with device_id, id
    // and key but no user_id fails on user_id.
    return UserDevice(
        always_use_voip = always_use_voip,
        app_version = app_version,
        auto_provision = auto_provision,
        carrier_only = carrier_only,
        device_details = device_details,
        device_id = device_id ?: throw Util.missingProperty("device_id", "device_id", reader),
        display_name = display_name,
        domain = domain,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        password = password,
        phone_number = phone_number,
        ring_notification = ring_notification,
        type = type,
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        username = username,
        voip_only = voip_only,
    )
  }

  /**
   * The device is written back under the same snake_case names, so reading the output with
   * fromJson gives an equal UserDevice.
   */
  override fun toJson(writer: JsonWriter, value_: UserDevice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional values are passed on even when null, and the writer's serializeNulls setting
    // decides whether such a pair is emitted.
    writer.beginObject()
    writer.name("always_use_voip")
    nullableBooleanAdapter.toJson(writer, value_.always_use_voip)
    writer.name("app_version")
    nullableStringAdapter.toJson(writer, value_.app_version)
    writer.name("auto_provision")
    nullableStringAdapter.toJson(writer, value_.auto_provision)
    writer.name("carrier_only")
    nullableBooleanAdapter.toJson(writer, value_.carrier_only)
    writer.name("device_details")
    nullableDeviceDetailsAdapter.toJson(writer, value_.device_details)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.device_id)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phone_number)
    writer.name("ring_notification")
    nullableBooleanAdapter.toJson(writer, value_.ring_notification)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("user_id")
    // user_id is non-null in the model, so the non-null Long adapter is enough here.
    longAdapter.toJson(writer, value_.user_id)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("voip_only")
    nullableBooleanAdapter.toJson(writer, value_.voip_only)
    writer.endObject()
  }

  /**
   * The capacity 32 is 21 for the prefix, 10 for UserDevice and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(")
      .append("UserDevice").append(')') }
}
