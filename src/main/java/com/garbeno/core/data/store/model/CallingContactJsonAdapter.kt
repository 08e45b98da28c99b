/*
 * Converts CallingContact values to and from JSON objects with Moshi. Reading walks the object's
 * names, matches each against the options table by index, and passes the value to one of three
 * delegate adapters taken from the Moshi instance at construction. Unknown names are skipped. Only
 * "key" is required: a JSON null for it fails at once, and its absence fails after the whole
 * object is read. Writing emits all eleven names in a fixed order, and whether null fields appear
 * depends on the writer's serializeNulls setting.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "PropertyName")
public class CallingContactJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CallingContact>() {
  /**
   * selectName returns positions in this list, so inserting or reordering a name shifts every
   * index matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyId", "companyName",
      "displayName", "displayPrimaryPhone", "imageUrl", "jobTitle", "key", "primaryEmail",
      "primaryPhone", "shortName", "type")

  /**
   * The boxed Long type lets a JSON null become a Kotlin null rather than failing as a primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "companyId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "companyName")

  /**
   * Typed non-null, yet fromJson still checks its result at the key branch, where a JSON null
   * would arrive.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "key")

  @Suppress("as_nullable_receiver")
  public override fun fromJson(reader: JsonReader): CallingContact {
    // Every field starts null, so any absent name stays null; only key is checked after the loop.
    var companyId: Long? = null
    var companyName: String? = null
    var displayName: String? = null
    var displayPrimaryPhone: String? = null
    var imageUrl: String? = null
    var jobTitle: String? = null
    var key: String? = null
    var primaryEmail: String? = null
    var primaryPhone: String? = null
    var shortName: String? = null
    var type: String? = null
    reader.beginObject()
    // If a name repeats, the later value wins because each branch simply reassigns its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> companyId = nullableLongAdapter.fromJson(reader)

        1 -> companyName = nullableStringAdapter.fromJson(reader)

        2 -> displayName = nullableStringAdapter.fromJson(reader)

        3 -> displayPrimaryPhone = nullableStringAdapter.fromJson(reader)

        4 -> imageUrl = nullableStringAdapter.fromJson(reader)

        5 -> jobTitle = nullableStringAdapter.fromJson(reader)

        // A key present but null fails here, which is distinct from the missing-key error raised
        // when building the result.
        6 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)

        7 -> primaryEmail = nullableStringAdapter.fromJson(reader)

        8 -> primaryPhone = nullableStringAdapter.fromJson(reader)

        9 -> shortName = nullableStringAdapter.fromJson(reader)

        10 -> type = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"key":"a"}, the result has key "a" and every other field null.
    return CallingContact(
        companyId = companyId,
        companyName = companyName,
        displayName = displayName,
        displayPrimaryPhone = displayPrimaryPhone,
        imageUrl = imageUrl,
        jobTitle = jobTitle,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        primaryEmail = primaryEmail,
        primaryPhone = primaryPhone,
        shortName = shortName,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CallingContact?) {
    // Null input is rejected; callers that need nulls wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyId")
    nullableLongAdapter.toJson(writer, value_.companyId)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("displayPrimaryPhone")
    nullableStringAdapter.toJson(writer, value_.displayPrimaryPhone)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("jobTitle")
    nullableStringAdapter.toJson(writer, value_.jobTitle)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("primaryEmail")
    nullableStringAdapter.toJson(writer, value_.primaryEmail)
    writer.name("primaryPhone")
    nullableStringAdapter.toJson(writer, value_.primaryPhone)
    writer.name("shortName")
    nullableStringAdapter.toJson(writer, value_.shortName)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CallingContact").append(')')
  }
}
