/*
 * Converts between JSON objects and the network Group with Moshi. fromJson walks the object once,
 * matching each name against a prebuilt options list, storing the value in a local, and skipping
 * unknown names. After the closing brace it builds the Group, failing if id or key never arrived.
 * toJson writes all thirty-one properties back in alphabetical key order. Four delegate adapters,
 * fetched from Moshi at construction, do the per-value reading and writing and are shared by all
 * fields of the same type.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Group>() {
  /**
   * A name's position is the index the when matches: admin_allowed_to_eavesdrop is 0, id is 13,
   * key is 19 and uber_phone is 30. New keys go at the end with a matching branch, because
   * inserting one in the middle shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("admin_allowed_to_eavesdrop", "allow_queuing", "caller_id", "can_edit", "can_set_agent_availability", "country", "display_caller_id", "display_name", "display_primary_fax", "display_primary_phone", "display_uber_phone", "extension", "group_id", "id", "image_url", "is_admin", "is_digital", "is_target", "is_trainee", "key", "may_park", "name", "office_id", "primary_fax", "primary_phone", "principal_key", "short_key", "short_name", "state", "type", "uber_phone")

  /**
   * Shared by the nine Boolean? fields. "admin_allowed_to_eavesdrop" only labels errors.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "admin_allowed_to_eavesdrop")

  /**
   * Serves group_id and office_id, the only numeric fields. It reads a boxed Long, so a JSON null
   * gives null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "group_id")

  /**
   * Used only for the required id and key.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by the eighteen optional text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "caller_id")

  /**
   * Each local starts null, so a field the JSON omits stays null. Group's optional parameters also
   * default to null, so passing them explicitly gives the same result.
   */
  public override fun fromJson(reader: JsonReader): Group {
    var admin_allowed_to_eavesdrop: Boolean? = null
    var allow_queuing: Boolean? = null
    var caller_id: String? = null
    var can_edit: Boolean? = null
    var can_set_agent_availability: Boolean? = null
    var country: String? = null
    var display_caller_id: String? = null
    var display_name: String? = null
    var display_primary_fax: String? = null
    var display_primary_phone: String? = null
    var display_uber_phone: String? = null
    var extension: String? = null
    var group_id: Long? = null
    var id: String? = null
    var image_url: String? = null
    var is_admin: Boolean? = null
    var is_digital: Boolean? = null
    var is_target: Boolean? = null
    var is_trainee: Boolean? = null
    var key: String? = null
    var may_park: Boolean? = null
    var name: String? = null
    var office_id: Long? = null
    var primary_fax: String? = null
    var primary_phone: String? = null
    var principal_key: String? = null
    var short_key: String? = null
    var short_name: String? = null
    var state: String? = null
    var type: String? = null
    var uber_phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for names not in options. For a name seen twice, the later value replaces the
      // earlier one.
      when (reader.selectName(options)) {
        0 -> admin_allowed_to_eavesdrop = nullableBooleanAdapter.fromJson(reader)
        1 -> allow_queuing = nullableBooleanAdapter.fromJson(reader)
        2 -> caller_id = nullableStringAdapter.fromJson(reader)
        3 -> can_edit = nullableBooleanAdapter.fromJson(reader)
        4 -> can_set_agent_availability = nullableBooleanAdapter.fromJson(reader)
        5 -> country = nullableStringAdapter.fromJson(reader)
        6 -> display_caller_id = nullableStringAdapter.fromJson(reader)
        7 -> display_name = nullableStringAdapter.fromJson(reader)
        8 -> display_primary_fax = nullableStringAdapter.fromJson(reader)
        9 -> display_primary_phone = nullableStringAdapter.fromJson(reader)
        10 -> display_uber_phone = nullableStringAdapter.fromJson(reader)
        11 -> extension = nullableStringAdapter.fromJson(reader)
        12 -> group_id = nullableLongAdapter.fromJson(reader)
        // A JSON null for id fails here with Util.unexpectedNull. Any non-null string is accepted,
        // including an empty one.
        13 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        14 -> image_url = nullableStringAdapter.fromJson(reader)
        15 -> is_admin = nullableBooleanAdapter.fromJson(reader)
        16 -> is_digital = nullableBooleanAdapter.fromJson(reader)
        17 -> is_target = nullableBooleanAdapter.fromJson(reader)
        18 -> is_trainee = nullableBooleanAdapter.fromJson(reader)
        // Same rule as id: a null fails now, and absence fails after the loop.
        19 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        20 -> may_park = nullableBooleanAdapter.fromJson(reader)
        21 -> name = nullableStringAdapter.fromJson(reader)
        22 -> office_id = nullableLongAdapter.fromJson(reader)
        23 -> primary_fax = nullableStringAdapter.fromJson(reader)
        24 -> primary_phone = nullableStringAdapter.fromJson(reader)
        25 -> principal_key = nullableStringAdapter.fromJson(reader)
        26 -> short_key = nullableStringAdapter.fromJson(reader)
        27 -> short_name = nullableStringAdapter.fromJson(reader)
        28 -> state = nullableStringAdapter.fromJson(reader)
        29 -> type = nullableStringAdapter.fromJson(reader)
        30 -> uber_phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the entire value, objects and arrays included, so an unknown field cannot leave
          // the reader mid-value.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. The required-field checks below run only after the whole object
    // has been read.
    reader.endObject()
    // id is checked before key, so JSON lacking both reports id. For example, {"key":"k1"} fails
    // on id, and {"id":"7"} fails on key.
    return Group(
        admin_allowed_to_eavesdrop = admin_allowed_to_eavesdrop,
        allow_queuing = allow_queuing,
        caller_id = caller_id,
        can_edit = can_edit,
        can_set_agent_availability = can_set_agent_availability,
        country = country,
        display_caller_id = display_caller_id,
        display_name = display_name,
        display_primary_fax = display_primary_fax,
        display_primary_phone = display_primary_phone,
        display_uber_phone = display_uber_phone,
        extension = extension,
        group_id = group_id,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image_url = image_url,
        is_admin = is_admin,
        is_digital = is_digital,
        is_target = is_target,
        is_trainee = is_trainee,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        may_park = may_park,
        name = name,
        office_id = office_id,
        primary_fax = primary_fax,
        primary_phone = primary_phone,
        principal_key = principal_key,
        short_key = short_key,
        short_name = short_name,
        state = state,
        type = type,
        uber_phone = uber_phone,
    )
  }

  /**
   * A null Group throws rather than being written as JSON null. Nullable positions need the
   * nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: Group?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is named in alphabetical key order. A null optional field becomes JSON null
    // or is dropped, depending on the writer's serializeNulls.
    writer.beginObject()
    writer.name("admin_allowed_to_eavesdrop")
    nullableBooleanAdapter.toJson(writer, value_.admin_allowed_to_eavesdrop)
    writer.name("allow_queuing")
    nullableBooleanAdapter.toJson(writer, value_.allow_queuing)
    writer.name("caller_id")
    nullableStringAdapter.toJson(writer, value_.caller_id)
    writer.name("can_edit")
    nullableBooleanAdapter.toJson(writer, value_.can_edit)
    writer.name("can_set_agent_availability")
    nullableBooleanAdapter.toJson(writer, value_.can_set_agent_availability)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("display_caller_id")
    nullableStringAdapter.toJson(writer, value_.display_caller_id)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("display_primary_fax")
    nullableStringAdapter.toJson(writer, value_.display_primary_fax)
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
    writer.name("is_admin")
    nullableBooleanAdapter.toJson(writer, value_.is_admin)
    writer.name("is_digital")
    nullableBooleanAdapter.toJson(writer, value_.is_digital)
    writer.name("is_target")
    nullableBooleanAdapter.toJson(writer, value_.is_target)
    writer.name("is_trainee")
    nullableBooleanAdapter.toJson(writer, value_.is_trainee)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("may_park")
    nullableBooleanAdapter.toJson(writer, value_.may_park)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("office_id")
    nullableLongAdapter.toJson(writer, value_.office_id)
    writer.name("primary_fax")
    nullableStringAdapter.toJson(writer, value_.primary_fax)
    writer.name("primary_phone")
    nullableStringAdapter.toJson(writer, value_.primary_phone)
    writer.name("principal_key")
    nullableStringAdapter.toJson(writer, value_.principal_key)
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
   * 27 is the exact length of "GeneratedJsonAdapter(Group)": 21 + 5 + 1.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Group").append(')') }
}
