/*
 * Converts Group to and from a JSON object with 23 keys, handing each value to one of six adapters
 * that the Moshi instance supplies at construction. Several properties of the same type share one
 * adapter. fromJson matches each key by its position in options, skips unknown keys, and collects
 * values in locals. It then requires id and key and passes every value to the Group constructor by
 * name. toJson writes all keys in the same order as options. The adapters are set once in the
 * constructor, and no parse state is kept between calls.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {
  /**
   * Each position here is the number in the matching fromJson when branch (caller_id is 0,
   * uber_phone is 22), so inserting or reordering a key means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("caller_id", "country",
      "display_caller_id", "dids_details", "display_name", "display_primary_phone",
      "display_uber_phone", "group_id", "id", "image_url", "is_target", "key", "may_park", "name",
      "office_id", "office_settings", "primary_phone", "principal_key", "short_key", "short_name",
      "state", "type", "uber_phone")

  /**
   * Shared by all fifteen nullable string properties, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "caller_id")

  private val nullableListOfDidDetailAdapter: JsonAdapter<List<DidDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DidDetail::class.java), emptySet(),
      "dids_details")

  /**
   * Serves both group_id and office_id; javaObjectType requests the boxed Long so that a JSON null
   * can come back as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "group_id")

  /**
   * Used only for id and key, the two required properties; fromJson checks the result itself and
   * throws if a JSON null was read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by is_target and may_park; the boxed Boolean type allows a JSON null to map to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_target")

  /**
   * Delegates the nested object, so a malformed office_settings fails with whatever that adapter
   * throws.
   */
  private val nullableOfficeSettingsAdapter: JsonAdapter<OfficeSettings?> =
      moshi.adapter(OfficeSettings::class.java, emptySet(), "office_settings")

  /**
   * Capacity 27 is the exact result length: 21 prefix characters, 5 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Group")
      .append(')') }

  override fun fromJson(reader: JsonReader): Group {
    // Every local starts null, so a nullable key absent from the JSON stays null, and a key that
    // appears twice keeps its last value.
    var caller_id: String? = null
    var country: String? = null
    var display_caller_id: String? = null
    var dids_details: List<DidDetail>? = null
    var display_name: String? = null
    var display_primary_phone: String? = null
    var display_uber_phone: String? = null
    var group_id: Long? = null
    var id: String? = null
    var image_url: String? = null
    var is_target: Boolean? = null
    var key: String? = null
    var may_park: Boolean? = null
    var name: String? = null
    var office_id: Long? = null
    var office_settings: OfficeSettings? = null
    var primary_phone: String? = null
    var principal_key: String? = null
    var short_key: String? = null
    var short_name: String? = null
    var state: String? = null
    var type: String? = null
    var uber_phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> caller_id = nullableStringAdapter.fromJson(reader)
        1 -> country = nullableStringAdapter.fromJson(reader)
        2 -> display_caller_id = nullableStringAdapter.fromJson(reader)
        3 -> dids_details = nullableListOfDidDetailAdapter.fromJson(reader)
        4 -> display_name = nullableStringAdapter.fromJson(reader)
        5 -> display_primary_phone = nullableStringAdapter.fromJson(reader)
        6 -> display_uber_phone = nullableStringAdapter.fromJson(reader)
        7 -> group_id = nullableLongAdapter.fromJson(reader)
        8 -> {
          id = stringAdapter.fromJson(reader)
          // This catches an explicit "id": null, which is different from the key being absent;
          // that case is handled after endObject.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        9 -> image_url = nullableStringAdapter.fromJson(reader)
        10 -> is_target = nullableBooleanAdapter.fromJson(reader)
        11 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        12 -> may_park = nullableBooleanAdapter.fromJson(reader)
        13 -> name = nullableStringAdapter.fromJson(reader)
        14 -> office_id = nullableLongAdapter.fromJson(reader)
        15 -> office_settings = nullableOfficeSettingsAdapter.fromJson(reader)
        16 -> primary_phone = nullableStringAdapter.fromJson(reader)
        17 -> principal_key = nullableStringAdapter.fromJson(reader)
        18 -> short_key = nullableStringAdapter.fromJson(reader)
        19 -> short_name = nullableStringAdapter.fromJson(reader)
        20 -> state = nullableStringAdapter.fromJson(reader)
        21 -> type = nullableStringAdapter.fromJson(reader)
        22 -> uber_phone = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absence is only known once the whole object has been read. id is checked before key, so a
    // payload lacking both reports id.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (key == null) {
      throw Util.missingProperty("key", "key", reader)
    }
    // Every property is passed explicitly with no default-argument path, so an absent nullable key
    // becomes null even if Group declares another default.
    return Group(caller_id = caller_id, country = country, display_caller_id = display_caller_id,
        dids_details = dids_details, display_name = display_name,
        display_primary_phone = display_primary_phone, display_uber_phone = display_uber_phone,
        group_id = group_id, id = id, image_url = image_url, is_target = is_target, key = key,
        may_park = may_park, name = name, office_id = office_id, office_settings = office_settings,
        primary_phone = primary_phone, principal_key = principal_key, short_key = short_key,
        short_name = short_name, state = state, type = type, uber_phone = uber_phone)
  }

  /**
   * Writes all 23 names in options order whether or not the values are null; id and key go through
   * the non-null adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Group?): Unit = with(writer) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      beginObject()
      name("caller_id")
      nullableStringAdapter.toJson(writer, value_.caller_id)
      name("country")
      nullableStringAdapter.toJson(writer, value_.country)
      name("display_caller_id")
      nullableStringAdapter.toJson(writer, value_.display_caller_id)
      name("dids_details")
      nullableListOfDidDetailAdapter.toJson(writer, value_.dids_details)
      name("display_name")
      nullableStringAdapter.toJson(writer, value_.display_name)
      name("display_primary_phone")
      nullableStringAdapter.toJson(writer, value_.display_primary_phone)
      name("display_uber_phone")
      nullableStringAdapter.toJson(writer, value_.display_uber_phone)
      name("group_id")
      nullableLongAdapter.toJson(writer, value_.group_id)
      name("id")
      stringAdapter.toJson(writer, value_.id)
      name("image_url")
      nullableStringAdapter.toJson(writer, value_.image_url)
      name("is_target")
      nullableBooleanAdapter.toJson(writer, value_.is_target)
      name("key")
      stringAdapter.toJson(writer, value_.key)
      name("may_park")
      nullableBooleanAdapter.toJson(writer, value_.may_park)
      name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      name("office_id")
      nullableLongAdapter.toJson(writer, value_.office_id)
      name("office_settings")
      nullableOfficeSettingsAdapter.toJson(writer, value_.office_settings)
      name("primary_phone")
      nullableStringAdapter.toJson(writer, value_.primary_phone)
      name("principal_key")
      nullableStringAdapter.toJson(writer, value_.principal_key)
      name("short_key")
      nullableStringAdapter.toJson(writer, value_.short_key)
      name("short_name")
      nullableStringAdapter.toJson(writer, value_.short_name)
      name("state")
      nullableStringAdapter.toJson(writer, value_.state)
      name("type")
      nullableStringAdapter.toJson(writer, value_.type)
      name("uber_phone")
      nullableStringAdapter.toJson(writer, value_.uber_phone)
      endObject()
    }
  }
}
