/*
 * Converts a VcardAttrs to and from one JSON object with seven list-valued keys that match the
 * property names as written (phoneNumbers, orgTitles). Each list is handled by its own
 * element-typed adapter from the Moshi instance passed in, so how a single avatar or phone number
 * is read lives in those adapters. fromJson and toJson use the same key strings, so a written
 * object reads back to an equal VcardAttrs.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a VcardAttrs as one JSON object keyed by its snake_case property names, in the shape
 * of the checked-in generated adapters. It follows the model's properties; every
 * optional property defaults to null, so an absent key gives null.
 */
public class VcardAttrsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VcardAttrs>() {
  /**
   * selectName returns a name's index in this list, and fromJson's when branches rely on it:
   * "avatars" is 0 through "urls" at 6. Reordering here without changing the branches swaps
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatars", "emails", "name", "phoneNumbers", "orgs", "orgTitles", "urls")

  /**
   * Requested once at construction for List<VcardAvatar>; the six adapters below follow the same
   * pattern for the other element types.
   */
  private val nullableListOfVcardAvatarAdapter: JsonAdapter<List<VcardAvatar>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VcardAvatar::class.java), emptySet(), "avatars")

  private val nullableListOfVcardEmailAdapter: JsonAdapter<List<VcardEmail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VcardEmail::class.java), emptySet(), "emails")

  private val nullableListOfVcardNameAdapter: JsonAdapter<List<VcardName>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VcardName::class.java), emptySet(), "name")

  private val nullableListOfVcardPhoneNumberAdapter: JsonAdapter<List<VcardPhoneNumber>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VcardPhoneNumber::class.java), emptySet(), "phoneNumbers")

  private val nullableListOfVcardOrgAdapter: JsonAdapter<List<VcardOrg>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VcardOrg::class.java), emptySet(), "orgs")

  private val nullableListOfVcardOrgTitleAdapter: JsonAdapter<List<VcardOrgTitle>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VcardOrgTitle::class.java), emptySet(), "orgTitles")

  private val nullableListOfVcardUrlAdapter: JsonAdapter<List<VcardUrl>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VcardUrl::class.java), emptySet(), "urls")

  override fun fromJson(reader: JsonReader): VcardAttrs {
    // Each property starts null, so a key absent from the JSON leaves that property null. A key
    // that appears twice keeps its last value, since each branch overwrites.
    var avatars: List<VcardAvatar>? = null
    var emails: List<VcardEmail>? = null
    var name: List<VcardName>? = null
    var phoneNumbers: List<VcardPhoneNumber>? = null
    var orgs: List<VcardOrg>? = null
    var orgTitles: List<VcardOrgTitle>? = null
    var urls: List<VcardUrl>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> avatars = nullableListOfVcardAvatarAdapter.fromJson(reader)
        1 -> emails = nullableListOfVcardEmailAdapter.fromJson(reader)
        2 -> name = nullableListOfVcardNameAdapter.fromJson(reader)
        3 -> phoneNumbers = nullableListOfVcardPhoneNumberAdapter.fromJson(reader)
        4 -> orgs = nullableListOfVcardOrgAdapter.fromJson(reader)
        5 -> orgTitles = nullableListOfVcardOrgTitleAdapter.fromJson(reader)
        6 -> urls = nullableListOfVcardUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name drops the whole unknown entry, nested arrays or
          // objects included, so other card fields don't break reading.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VcardAttrs(
        avatars = avatars,
        emails = emails,
        name = name,
        phoneNumbers = phoneNumbers,
        orgs = orgs,
        orgTitles = orgTitles,
        urls = urls,
    )
  }

  override fun toJson(writer: JsonWriter, value_: VcardAttrs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are written every time, in a fixed order. Whether a null list appears as
    // null or is left out depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("avatars")
    nullableListOfVcardAvatarAdapter.toJson(writer, value_.avatars)
    writer.name("emails")
    nullableListOfVcardEmailAdapter.toJson(writer, value_.emails)
    writer.name("name")
    nullableListOfVcardNameAdapter.toJson(writer, value_.name)
    writer.name("phoneNumbers")
    nullableListOfVcardPhoneNumberAdapter.toJson(writer, value_.phoneNumbers)
    writer.name("orgs")
    nullableListOfVcardOrgAdapter.toJson(writer, value_.orgs)
    writer.name("orgTitles")
    nullableListOfVcardOrgTitleAdapter.toJson(writer, value_.orgTitles)
    writer.name("urls")
    nullableListOfVcardUrlAdapter.toJson(writer, value_.urls)
    writer.endObject()
  }

  /**
   * 32 = "GeneratedJsonAdapter(" (21) + "VcardAttrs" (10) + ")" (1).
   */
  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(")
      .append("VcardAttrs").append(')') }
}
