/*
 * Reads a transferred-from party object into TransferredFrom and writes it back, using three
 * adapters fetched from Moshi once: a non-null String, a nullable String and a nullable Long. The
 * JSON names match the Kotlin property names one for one, which are camelCase except image_url.
 * fromJson collects values into locals, skips unknown keys and checks key only after endObject.
 * For example, {"key":"k","officeId":7,"foo":true} gives key "k", officeId 7 and every other
 * property null, with foo skipped.
 */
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
  /**
   * The position of each name is the branch number in fromJson, from 0 for key to 14 for officeId,
   * so this order and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "shortKey", "type", "abbr", "dateModified", "displayName", "displayPrimaryPhone", "displayUberPhone", "dialString", "primaryEmail", "primaryPhone", "uberPhone", "image_url", "locale", "officeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * This one nullable String adapter serves shortKey, image_url and every other optional string;
   * the name passed is only the first property that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "shortKey")

  /**
   * javaObjectType asks for the boxed java.lang.Long, so the adapter can yield null; both
   * dateModified and officeId use it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "dateModified")

  /**
   * The capacity 37 is 21 for the prefix, 15 for TransferredFrom and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TransferredFrom").append(')') }

  override fun fromJson(reader: JsonReader): TransferredFrom {
    var key: String? = null
    var shortKey: String? = null
    var type: String? = null
    var abbr: String? = null
    var dateModified: Long? = null
    var displayName: String? = null
    var displayPrimaryPhone: String? = null
    var displayUberPhone: String? = null
    var dialString: String? = null
    var primaryEmail: String? = null
    var primaryPhone: String? = null
    var uberPhone: String? = null
    var image_url: String? = null
    var locale: String? = null
    var officeId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // key is the only required value: a JSON null here throws unexpectedNull at once, before
        // the rest of the object is read.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> shortKey = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> abbr = nullableStringAdapter.fromJson(reader)
        // The value is read as a JSON number into a Long, and a JSON null gives null.
        4 -> dateModified = nullableLongAdapter.fromJson(reader)
        5 -> displayName = nullableStringAdapter.fromJson(reader)
        6 -> displayPrimaryPhone = nullableStringAdapter.fromJson(reader)
        7 -> displayUberPhone = nullableStringAdapter.fromJson(reader)
        8 -> dialString = nullableStringAdapter.fromJson(reader)
        9 -> primaryEmail = nullableStringAdapter.fromJson(reader)
        10 -> primaryPhone = nullableStringAdapter.fromJson(reader)
        11 -> uberPhone = nullableStringAdapter.fromJson(reader)
        12 -> image_url = nullableStringAdapter.fromJson(reader)
        13 -> locale = nullableStringAdapter.fromJson(reader)
        14 -> officeId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are consumed with their values, so new fields from the API do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If key never appeared, missingProperty throws a JsonDataException at this point; the
    // optional locals go through as read, null when absent.
    return TransferredFrom(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        shortKey = shortKey,
        type = type,
        abbr = abbr,
        dateModified = dateModified,
        displayName = displayName,
        displayPrimaryPhone = displayPrimaryPhone,
        displayUberPhone = displayUberPhone,
        dialString = dialString,
        primaryEmail = primaryEmail,
        primaryPhone = primaryPhone,
        uberPhone = uberPhone,
        image_url = image_url,
        locale = locale,
        officeId = officeId
    )
  }

  /**
   * Writes the fifteen names in options order, so a value read by fromJson and written here keeps
   * its keys.
   */
  override fun toJson(writer: JsonWriter, value_: TransferredFrom?) {
    if (value_ == null) {
      // A null value fails here; the message points to nullSafe, which wraps the adapter so that a
      // null is written as JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("shortKey")
    nullableStringAdapter.toJson(writer, value_.shortKey)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("abbr")
    nullableStringAdapter.toJson(writer, value_.abbr)
    writer.name("dateModified")
    nullableLongAdapter.toJson(writer, value_.dateModified)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("displayPrimaryPhone")
    nullableStringAdapter.toJson(writer, value_.displayPrimaryPhone)
    writer.name("displayUberPhone")
    nullableStringAdapter.toJson(writer, value_.displayUberPhone)
    writer.name("dialString")
    nullableStringAdapter.toJson(writer, value_.dialString)
    writer.name("primaryEmail")
    nullableStringAdapter.toJson(writer, value_.primaryEmail)
    writer.name("primaryPhone")
    nullableStringAdapter.toJson(writer, value_.primaryPhone)
    writer.name("uberPhone")
    nullableStringAdapter.toJson(writer, value_.uberPhone)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("officeId")
    // officeId goes through the same nullable Long adapter it was read with.
    nullableLongAdapter.toJson(writer, value_.officeId)
    writer.endObject()
  }
}
