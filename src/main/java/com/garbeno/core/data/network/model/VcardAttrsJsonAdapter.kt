/*
 * Reads and writes VcardAttrs as a JSON object whose seven keys map one-to-one onto its list
 * properties. The options table and the when branches in fromJson use the same index order, so a
 * key's position in options decides which adapter parses its value. Each list is handed to an
 * adapter that the Moshi instance supplies at construction, and that adapter decodes the element
 * objects.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VcardAttrsJsonAdapter(moshi: Moshi) : JsonAdapter<VcardAttrs>() {
  /**
   * Index order must match the when branches in fromJson, from "avatar" at 0 to "url" at 6. If one
   * is reordered without the other, values are routed to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "email", "fn", "tel",
      "org", "title", "url")

  /**
   * The last argument only names the property in error messages, and the empty annotation set
   * requests an unqualified adapter.
   */
  private val nullableListOfVcardAvatarAdapter: JsonAdapter<List<VcardAvatar>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VcardAvatar::class.java),
      emptySet(), "avatars")

  private val nullableListOfVcardEmailAdapter: JsonAdapter<List<VcardEmail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VcardEmail::class.java), emptySet(),
      "emails")

  private val nullableListOfVcardNameAdapter: JsonAdapter<List<VcardName>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VcardName::class.java), emptySet(),
      "name")

  private val nullableListOfVcardPhoneNumberAdapter:
      JsonAdapter<List<VcardPhoneNumber>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      VcardPhoneNumber::class.java), emptySet(), "phoneNumbers")

  private val nullableListOfVcardOrgAdapter: JsonAdapter<List<VcardOrg>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VcardOrg::class.java), emptySet(),
      "orgs")

  private val nullableListOfVcardOrgTitleAdapter:
      JsonAdapter<List<VcardOrgTitle>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      VcardOrgTitle::class.java), emptySet(), "orgTitles")

  private val nullableListOfVcardUrlAdapter: JsonAdapter<List<VcardUrl>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VcardUrl::class.java), emptySet(),
      "urls")

  /**
   * A key missing from the input leaves its variable null, so the list comes out as null rather
   * than empty. If a key appears twice, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): VcardAttrs {
    var avatars: List<VcardAvatar>? = null
    var emails: List<VcardEmail>? = null
    var name: List<VcardName>? = null
    var phoneNumbers: List<VcardPhoneNumber>? = null
    var orgs: List<VcardOrg>? = null
    var orgTitles: List<VcardOrgTitle>? = null
    var urls: List<VcardUrl>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not in the table.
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
        urls = urls
    )
  }

  override fun toJson(writer: JsonWriter, value: VcardAttrs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key name is written. For a null list the nested adapter writes a null value, and the
    // writer's serializeNulls setting decides whether that pair reaches the output.
    writer.beginObject()
    writer.name("avatar")
    nullableListOfVcardAvatarAdapter.toJson(writer, value.avatars)
    writer.name("email")
    nullableListOfVcardEmailAdapter.toJson(writer, value.emails)
    writer.name("fn")
    nullableListOfVcardNameAdapter.toJson(writer, value.name)
    writer.name("tel")
    nullableListOfVcardPhoneNumberAdapter.toJson(writer, value.phoneNumbers)
    writer.name("org")
    nullableListOfVcardOrgAdapter.toJson(writer, value.orgs)
    writer.name("title")
    nullableListOfVcardOrgTitleAdapter.toJson(writer, value.orgTitles)
    writer.name("url")
    nullableListOfVcardUrlAdapter.toJson(writer, value.urls)
    writer.endObject()
  }

  /**
   * The capacity 32 is the exact length of "GeneratedJsonAdapter(VcardAttrs)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("VcardAttrs").append(')') }
}
