/*
 * Converts Company objects to and from JSON. fromJson reads each field into a nullable local using
 * one adapter per field type and skips unknown names. After the object closes, it requires
 * account_type, id and user_count and lets the other six stay null. toJson writes all nine names
 * in the order of the options table.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CompanyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Company>() {
  /**
   * The position of each name here is the branch number used in fromJson, from 0 for account_type
   * to 8 for user_count, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_type", "display_name",
      "id", "image_url", "messaging_disabled", "name", "primary_office_key", "type", "user_count")

  /**
   * Adapters are resolved once from the Moshi instance when this adapter is constructed, then
   * reused for every read and write.
   */
  private val accountTypeAdapter: JsonAdapter<Company.AccountType> =
      moshi.adapter(Company.AccountType::class.java, emptySet(), "account_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display_name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * The boxed type lets a JSON null for messaging_disabled parse as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "messaging_disabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "user_count")

  override fun fromJson(reader: JsonReader): Company {
    var account_type: Company.AccountType? = null
    var display_name: String? = null
    var id: Long? = null
    var image_url: String? = null
    var messaging_disabled: Boolean? = null
    var name: String? = null
    var primary_office_key: String? = null
    var type: String? = null
    var user_count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Required fields (branches 0, 2 and 8) reject explicit nulls immediately. Optional fields
      // store whatever the adapter returns, including null. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> account_type = accountTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("account_type", "account_type", reader)
        1 -> display_name = nullableStringAdapter.fromJson(reader)
        2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> image_url = nullableStringAdapter.fromJson(reader)
        4 -> messaging_disabled = nullableBooleanAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> primary_office_key = nullableStringAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        8 -> user_count = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("user_count", "user_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields are reported only here, after endObject, so an object lacking id
    // fails with missingProperty even if every other field parsed.
    return Company(
        account_type = account_type ?: throw Util.missingProperty("account_type",
            "account_type", reader),
        display_name = display_name,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image_url = image_url,
        messaging_disabled = messaging_disabled,
        name = name,
        primary_office_key = primary_office_key,
        type = type,
        user_count = user_count ?: throw Util.missingProperty("user_count", "user_count", reader)
    )
  }

  /**
   * Null input is rejected instead of written, so callers wanting null support wrap this adapter
   * with nullSafe(). Whether null optional fields appear as explicit nulls depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Company?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_type")
    accountTypeAdapter.toJson(writer, value_.account_type)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("messaging_disabled")
    nullableBooleanAdapter.toJson(writer, value_.messaging_disabled)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("primary_office_key")
    nullableStringAdapter.toJson(writer, value_.primary_office_key)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("user_count")
    intAdapter.toJson(writer, value_.user_count)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(Company): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Company")
      .append(')') }
}
