/*
 * Converts between User objects and JSON through Moshi: the constructor asks the given Moshi for
 * one adapter per distinct property type, and both directions hand every value to those shared
 * adapters. Reading walks the object once and matches each name against a fixed table of 103 names
 * by index. It stores each value in a local, skips names outside the table and builds the User
 * after the closing brace. Writing emits every property in that same table order. The table, the
 * numbered branches in fromJson and the name calls in toJson are kept in step only by hand, so a
 * property added, renamed or removed must be changed in all three places.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a User as one JSON object keyed by its snake_case property names, in the shape
 * of the checked-in generated adapters. It follows the model's properties; every
 * optional property defaults to null, so an absent key gives null.
 */
public class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Names are matched by position: selectName returns 0 for "abbr", 1 for "admin_call_recording"
   * and so on up to 102 for "coaching_teams", and each number is wired to one branch in fromJson.
   * Inserting a name anywhere but the end shifts every later index, so each later branch would
   * store values in the wrong local. Append new names and add the branch with the matching number.
   * Matching is exact and case-sensitive, so "User_id" or "userId" falls through to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("abbr", "admin_call_recording", "admin_call_recording_override", "allow_callai", "autodialer_enabled", "avatar_type", "caller_id", "can_record", "can_sms", "can_transfer_international", "coaching", "company_id", "connected_endpoint", "country", "date_first_login", "date_modified", "dial_string", "dids", "directory_phones", "display_caller_id", "display_name", "display_primary_fax", "display_primary_phone", "display_uber_phone", "display_uberconference_number", "do_not_disturb", "duty_status_reason", "emails", "experiments", "extension", "external_transfer_enabled", "first_name", "forward_contact_key", "forward_to_contact", "group_details", "has_callai", "id", "image_url", "international_calling_disabled", "is_admin", "is_available", "is_beta_tester", "is_call_center_operator", "is_dialpadistan", "is_free", "is_google_admin", "is_managing", "is_microsoft_admin", "is_on_duty", "is_online", "is_operator", "is_personal_working_hours_on", "is_regional_admin", "is_super_admin", "ivr_language", "job_title", "key", "language", "last_name", "locale", "location", "muted", "name", "no_answer_action", "office_id", "office_key", "on_duty_status", "outbound_transfer_enabled", "phones", "pin", "plan_state", "presence", "primary_email", "primary_fax", "primary_phone", "recent_search_terms", "ring_seconds", "ring_settings", "shadow_mapping_offset_dates", "short_key", "short_name", "snooze_duration", "snooze_end_time", "state", "status_message", "theme", "timezone", "uber_phone", "uberconference_id", "uberconference_line_type", "uberconference_number", "uberconference_pin", "uberconference_tos_accepted", "uberconference_url", "ui_states", "user_device", "user_id", "user_pin", "licenses", "phones_details", "dids_details", "operator_groups", "coaching_teams")

  /**
   * One String adapter serves every optional text property, not only abbr; the third argument only
   * labels the lookup in Moshi's error message if no adapter can be made. Moshi's built-in String
   * adapter is null-safe, so a JSON null reads as null and a null property writes as a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "abbr")

  /**
   * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean rather than the primitive
   * boolean, whose adapter would reject JSON null. The adapter reads only JSON true or false, so a
   * number such as 1 fails with a JsonDataException instead of being taken as true.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "admin_call_recording")

  /**
   * Shared by company_id, date_first_login, date_modified, ring_seconds, ring_settings,
   * snooze_end_time and user_id, boxed for the same null reason as the Boolean adapter. Values
   * must be whole numbers in the 64-bit range; a fraction such as 12.5 or a number past Long's
   * range makes the read fail rather than round.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "company_id")

  /**
   * Types.newParameterizedType builds the runtime type List<String>, so Moshi knows the element
   * type; a raw List::class.java would not carry it. This one adapter serves dids,
   * directory_phones, emails, experiments, phones, recent_search_terms and licenses.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "dids")

  /**
   * forward_to_contact is read and written by whatever adapter this Moshi instance holds for
   * Contact, so that adapter's rules for the nested object apply here unchanged.
   */
  private val nullableContactAdapter: JsonAdapter<Contact?> = moshi.adapter(Contact::class.java, emptySet(), "forward_to_contact")

  /**
   * Used only for group_details; each array element goes through the Moshi adapter for
   * GroupDetails.
   */
  private val nullableListOfGroupDetailsAdapter: JsonAdapter<List<GroupDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GroupDetails::class.java), emptySet(), "group_details")

  /**
   * The only adapter for a required property. It is looked up like the nullable String adapter,
   * but fromJson checks its result for null itself and throws, so key never receives null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * The value type argument must be the boxed Long, as generic type arguments on the JVM are
   * objects. The map's keys come from the nested JSON object's names and each value follows the
   * Long rules above, so {"a": 5} gives a map from "a" to 5.
   */
  private val nullableMapOfStringLongAdapter: JsonAdapter<Map<String, Long>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType), emptySet(), "shadow_mapping_offset_dates")

  /**
   * snooze_duration is the one Double property. A JSON integer such as 30 is accepted and becomes
   * 30.0, and writing that value back gives 30.0, not 30.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "snooze_duration")

  /**
   * ui_states is delegated whole to the Moshi adapter for UiStates.
   */
  private val nullableUiStatesAdapter: JsonAdapter<UiStates?> = moshi.adapter(UiStates::class.java, emptySet(), "ui_states")

  /**
   * user_device is delegated whole to the Moshi adapter for UserDevice.
   */
  private val nullableUserDeviceAdapter: JsonAdapter<UserDevice?> = moshi.adapter(UserDevice::class.java, emptySet(), "user_device")

  /**
   * Shared by phones_details and dids_details, which both hold lists of PhoneDetail.
   */
  private val nullableListOfPhoneDetailAdapter: JsonAdapter<List<PhoneDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PhoneDetail::class.java), emptySet(), "phones_details")

  /**
   * user_pin is the one Int property. It must be a 32-bit whole number, so a value such as
   * 3000000000, which user_id's Long adapter would accept, fails here.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "user_pin")

  /**
   * Shared by operator_groups and coaching_teams. Both are read the same way, and they differ only
   * at the constructor call, where operator_groups alone is replaced by an empty list when null.
   */
  private val nullableListOfGroupAdapter: JsonAdapter<List<Group>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Group::class.java), emptySet(), "operator_groups")

  /**
   * The reader must be at a JSON object; beginObject throws otherwise, including on a top-level
   * JSON null, which this adapter does not accept by itself. Keys may come in any order and any
   * may be missing. A repeated name is not rejected: each branch reassigns its local, so the later
   * value wins, and {"abbr":"A","abbr":null} gives abbr null. An exception from a nested adapter
   * leaves the reader partway through the object.
   */
  override fun fromJson(reader: JsonReader): User {
    // Every local starts as null, so after the loop null stands both for a missing key and for an
    // explicit JSON null; the two cannot be told apart afterwards.
    var abbr: String? = null
    var admin_call_recording: Boolean? = null
    var admin_call_recording_override: Boolean? = null
    var allow_callai: Boolean? = null
    var autodialer_enabled: Boolean? = null
    var avatar_type: String? = null
    var caller_id: String? = null
    var can_record: Boolean? = null
    var can_sms: Boolean? = null
    var can_transfer_international: Boolean? = null
    var coaching: Boolean? = null
    var company_id: Long? = null
    var connected_endpoint: String? = null
    var country: String? = null
    var date_first_login: Long? = null
    var date_modified: Long? = null
    var dial_string: String? = null
    var dids: List<String>? = null
    var directory_phones: List<String>? = null
    var display_caller_id: String? = null
    var display_name: String? = null
    var display_primary_fax: String? = null
    var display_primary_phone: String? = null
    var display_uber_phone: String? = null
    var display_uberconference_number: String? = null
    var do_not_disturb: Boolean? = null
    var duty_status_reason: String? = null
    var emails: List<String>? = null
    var experiments: List<String>? = null
    var extension: String? = null
    var external_transfer_enabled: Boolean? = null
    var first_name: String? = null
    var forward_contact_key: String? = null
    var forward_to_contact: Contact? = null
    var group_details: List<GroupDetails>? = null
    var has_callai: Boolean? = null
    var id: String? = null
    var image_url: String? = null
    var international_calling_disabled: Boolean? = null
    var is_admin: Boolean? = null
    var is_available: Boolean? = null
    var is_beta_tester: Boolean? = null
    var is_call_center_operator: Boolean? = null
    var is_dialpadistan: Boolean? = null
    var is_free: Boolean? = null
    var is_google_admin: Boolean? = null
    var is_managing: Boolean? = null
    var is_microsoft_admin: Boolean? = null
    var is_on_duty: Boolean? = null
    var is_online: Boolean? = null
    var is_operator: Boolean? = null
    var is_personal_working_hours_on: Boolean? = null
    var is_regional_admin: Boolean? = null
    var is_super_admin: Boolean? = null
    var ivr_language: String? = null
    var job_title: String? = null
    var key: String? = null
    var language: String? = null
    var last_name: String? = null
    var locale: String? = null
    var location: String? = null
    var muted: Boolean? = null
    var name: String? = null
    var no_answer_action: String? = null
    var office_id: String? = null
    var office_key: String? = null
    var on_duty_status: String? = null
    var outbound_transfer_enabled: Boolean? = null
    var phones: List<String>? = null
    var pin: String? = null
    var plan_state: String? = null
    var presence: String? = null
    var primary_email: String? = null
    var primary_fax: String? = null
    var primary_phone: String? = null
    var recent_search_terms: List<String>? = null
    var ring_seconds: Long? = null
    var ring_settings: Long? = null
    var shadow_mapping_offset_dates: Map<String, Long>? = null
    var short_key: String? = null
    var short_name: String? = null
    var snooze_duration: Double? = null
    var snooze_end_time: Long? = null
    var state: String? = null
    var status_message: String? = null
    var theme: String? = null
    var timezone: String? = null
    var uber_phone: String? = null
    var uberconference_id: String? = null
    var uberconference_line_type: String? = null
    var uberconference_number: String? = null
    var uberconference_pin: String? = null
    var uberconference_tos_accepted: Boolean? = null
    var uberconference_url: String? = null
    var ui_states: UiStates? = null
    var user_device: UserDevice? = null
    var user_id: Long? = null
    var user_pin: Int? = null
    var licenses: List<String>? = null
    var phones_details: List<PhoneDetail>? = null
    var dids_details: List<PhoneDetail>? = null
    var operator_groups: List<Group>? = null
    var coaching_teams: List<Group>? = null
    // Consumes the opening brace, so the loop below sees only this object's members, and hasNext
    // turns false at its matching closing brace.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name only when it is in options and returns its index. For an
      // unknown name it returns -1 and leaves the name unread, so the -1 branch has to skip the
      // name before it can skip the value.
      when (reader.selectName(options)) {
        // Each branch reads exactly one value, whether a scalar, an array or a nested object, so
        // the reader is back at a name or at the closing brace when hasNext is tested again.
        0 -> abbr = nullableStringAdapter.fromJson(reader)
        1 -> admin_call_recording = nullableBooleanAdapter.fromJson(reader)
        2 -> admin_call_recording_override = nullableBooleanAdapter.fromJson(reader)
        3 -> allow_callai = nullableBooleanAdapter.fromJson(reader)
        4 -> autodialer_enabled = nullableBooleanAdapter.fromJson(reader)
        5 -> avatar_type = nullableStringAdapter.fromJson(reader)
        6 -> caller_id = nullableStringAdapter.fromJson(reader)
        7 -> can_record = nullableBooleanAdapter.fromJson(reader)
        8 -> can_sms = nullableBooleanAdapter.fromJson(reader)
        9 -> can_transfer_international = nullableBooleanAdapter.fromJson(reader)
        10 -> coaching = nullableBooleanAdapter.fromJson(reader)
        11 -> company_id = nullableLongAdapter.fromJson(reader)
        12 -> connected_endpoint = nullableStringAdapter.fromJson(reader)
        13 -> country = nullableStringAdapter.fromJson(reader)
        14 -> date_first_login = nullableLongAdapter.fromJson(reader)
        15 -> date_modified = nullableLongAdapter.fromJson(reader)
        16 -> dial_string = nullableStringAdapter.fromJson(reader)
        17 -> dids = nullableListOfStringAdapter.fromJson(reader)
        18 -> directory_phones = nullableListOfStringAdapter.fromJson(reader)
        19 -> display_caller_id = nullableStringAdapter.fromJson(reader)
        20 -> display_name = nullableStringAdapter.fromJson(reader)
        21 -> display_primary_fax = nullableStringAdapter.fromJson(reader)
        22 -> display_primary_phone = nullableStringAdapter.fromJson(reader)
        23 -> display_uber_phone = nullableStringAdapter.fromJson(reader)
        24 -> display_uberconference_number = nullableStringAdapter.fromJson(reader)
        25 -> do_not_disturb = nullableBooleanAdapter.fromJson(reader)
        26 -> duty_status_reason = nullableStringAdapter.fromJson(reader)
        27 -> emails = nullableListOfStringAdapter.fromJson(reader)
        28 -> experiments = nullableListOfStringAdapter.fromJson(reader)
        29 -> extension = nullableStringAdapter.fromJson(reader)
        30 -> external_transfer_enabled = nullableBooleanAdapter.fromJson(reader)
        31 -> first_name = nullableStringAdapter.fromJson(reader)
        32 -> forward_contact_key = nullableStringAdapter.fromJson(reader)
        33 -> forward_to_contact = nullableContactAdapter.fromJson(reader)
        34 -> group_details = nullableListOfGroupDetailsAdapter.fromJson(reader)
        35 -> has_callai = nullableBooleanAdapter.fromJson(reader)
        36 -> id = nullableStringAdapter.fromJson(reader)
        37 -> image_url = nullableStringAdapter.fromJson(reader)
        38 -> international_calling_disabled = nullableBooleanAdapter.fromJson(reader)
        39 -> is_admin = nullableBooleanAdapter.fromJson(reader)
        40 -> is_available = nullableBooleanAdapter.fromJson(reader)
        41 -> is_beta_tester = nullableBooleanAdapter.fromJson(reader)
        42 -> is_call_center_operator = nullableBooleanAdapter.fromJson(reader)
        43 -> is_dialpadistan = nullableBooleanAdapter.fromJson(reader)
        44 -> is_free = nullableBooleanAdapter.fromJson(reader)
        45 -> is_google_admin = nullableBooleanAdapter.fromJson(reader)
        46 -> is_managing = nullableBooleanAdapter.fromJson(reader)
        47 -> is_microsoft_admin = nullableBooleanAdapter.fromJson(reader)
        48 -> is_on_duty = nullableBooleanAdapter.fromJson(reader)
        49 -> is_online = nullableBooleanAdapter.fromJson(reader)
        50 -> is_operator = nullableBooleanAdapter.fromJson(reader)
        51 -> is_personal_working_hours_on = nullableBooleanAdapter.fromJson(reader)
        52 -> is_regional_admin = nullableBooleanAdapter.fromJson(reader)
        53 -> is_super_admin = nullableBooleanAdapter.fromJson(reader)
        54 -> ivr_language = nullableStringAdapter.fromJson(reader)
        55 -> job_title = nullableStringAdapter.fromJson(reader)
        // The required key is checked twice. Here a JSON null is rejected at once with
        // unexpectedNull; after the loop, a key that never appeared is reported with
        // missingProperty. For {"key":null} this line throws, while for {} the whole object is
        // read and the constructor call throws. Both errors carry the reader's path.
        56 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        57 -> language = nullableStringAdapter.fromJson(reader)
        58 -> last_name = nullableStringAdapter.fromJson(reader)
        59 -> locale = nullableStringAdapter.fromJson(reader)
        60 -> location = nullableStringAdapter.fromJson(reader)
        61 -> muted = nullableBooleanAdapter.fromJson(reader)
        62 -> name = nullableStringAdapter.fromJson(reader)
        63 -> no_answer_action = nullableStringAdapter.fromJson(reader)
        64 -> office_id = nullableStringAdapter.fromJson(reader)
        65 -> office_key = nullableStringAdapter.fromJson(reader)
        66 -> on_duty_status = nullableStringAdapter.fromJson(reader)
        67 -> outbound_transfer_enabled = nullableBooleanAdapter.fromJson(reader)
        68 -> phones = nullableListOfStringAdapter.fromJson(reader)
        69 -> pin = nullableStringAdapter.fromJson(reader)
        70 -> plan_state = nullableStringAdapter.fromJson(reader)
        71 -> presence = nullableStringAdapter.fromJson(reader)
        72 -> primary_email = nullableStringAdapter.fromJson(reader)
        73 -> primary_fax = nullableStringAdapter.fromJson(reader)
        74 -> primary_phone = nullableStringAdapter.fromJson(reader)
        75 -> recent_search_terms = nullableListOfStringAdapter.fromJson(reader)
        76 -> ring_seconds = nullableLongAdapter.fromJson(reader)
        77 -> ring_settings = nullableLongAdapter.fromJson(reader)
        78 -> shadow_mapping_offset_dates = nullableMapOfStringLongAdapter.fromJson(reader)
        79 -> short_key = nullableStringAdapter.fromJson(reader)
        80 -> short_name = nullableStringAdapter.fromJson(reader)
        81 -> snooze_duration = nullableDoubleAdapter.fromJson(reader)
        82 -> snooze_end_time = nullableLongAdapter.fromJson(reader)
        83 -> state = nullableStringAdapter.fromJson(reader)
        84 -> status_message = nullableStringAdapter.fromJson(reader)
        85 -> theme = nullableStringAdapter.fromJson(reader)
        86 -> timezone = nullableStringAdapter.fromJson(reader)
        87 -> uber_phone = nullableStringAdapter.fromJson(reader)
        88 -> uberconference_id = nullableStringAdapter.fromJson(reader)
        89 -> uberconference_line_type = nullableStringAdapter.fromJson(reader)
        90 -> uberconference_number = nullableStringAdapter.fromJson(reader)
        91 -> uberconference_pin = nullableStringAdapter.fromJson(reader)
        92 -> uberconference_tos_accepted = nullableBooleanAdapter.fromJson(reader)
        93 -> uberconference_url = nullableStringAdapter.fromJson(reader)
        94 -> ui_states = nullableUiStatesAdapter.fromJson(reader)
        95 -> user_device = nullableUserDeviceAdapter.fromJson(reader)
        96 -> user_id = nullableLongAdapter.fromJson(reader)
        97 -> user_pin = nullableIntAdapter.fromJson(reader)
        98 -> licenses = nullableListOfStringAdapter.fromJson(reader)
        99 -> phones_details = nullableListOfPhoneDetailAdapter.fromJson(reader)
        100 -> dids_details = nullableListOfPhoneDetailAdapter.fromJson(reader)
        101 -> operator_groups = nullableListOfGroupAdapter.fromJson(reader)
        // coaching_teams is read exactly like operator_groups, but it is passed on as read, so
        // null stays null.
        102 -> coaching_teams = nullableListOfGroupAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested arrays and objects included, so a name outside
          // the table is ignored whatever its value's shape. If the reader was set to fail on
          // unknown names, skipValue throws here instead.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the caller's reader just past this object, for example
    // at the next element when this adapter reads users inside a list.
    reader.endObject()
    // Arguments go to User's constructor by name, so their order need not match options.
    // operator_groups.orEmpty() turns an absent or null key into an empty list, so that argument
    // never gets null; every other optional local is passed through as it is. The missing-key
    // check is evaluated as an argument, so it throws before any User is built.
    return User(
        abbr = abbr,
        admin_call_recording = admin_call_recording,
        admin_call_recording_override = admin_call_recording_override,
        allow_callai = allow_callai,
        autodialer_enabled = autodialer_enabled,
        avatar_type = avatar_type,
        caller_id = caller_id,
        can_record = can_record,
        can_sms = can_sms,
        can_transfer_international = can_transfer_international,
        coaching = coaching,
        company_id = company_id,
        connected_endpoint = connected_endpoint,
        country = country,
        date_first_login = date_first_login,
        date_modified = date_modified,
        dial_string = dial_string,
        dids = dids,
        directory_phones = directory_phones,
        display_caller_id = display_caller_id,
        display_name = display_name,
        display_primary_fax = display_primary_fax,
        display_primary_phone = display_primary_phone,
        display_uber_phone = display_uber_phone,
        display_uberconference_number = display_uberconference_number,
        do_not_disturb = do_not_disturb,
        duty_status_reason = duty_status_reason,
        emails = emails,
        experiments = experiments,
        extension = extension,
        external_transfer_enabled = external_transfer_enabled,
        first_name = first_name,
        forward_contact_key = forward_contact_key,
        forward_to_contact = forward_to_contact,
        group_details = group_details,
        has_callai = has_callai,
        id = id,
        image_url = image_url,
        international_calling_disabled = international_calling_disabled,
        is_admin = is_admin,
        is_available = is_available,
        is_beta_tester = is_beta_tester,
        is_call_center_operator = is_call_center_operator,
        is_dialpadistan = is_dialpadistan,
        is_free = is_free,
        is_google_admin = is_google_admin,
        is_managing = is_managing,
        is_microsoft_admin = is_microsoft_admin,
        is_on_duty = is_on_duty,
        is_online = is_online,
        is_operator = is_operator,
        is_personal_working_hours_on = is_personal_working_hours_on,
        is_regional_admin = is_regional_admin,
        is_super_admin = is_super_admin,
        ivr_language = ivr_language,
        job_title = job_title,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        language = language,
        last_name = last_name,
        locale = locale,
        location = location,
        muted = muted,
        name = name,
        no_answer_action = no_answer_action,
        office_id = office_id,
        office_key = office_key,
        on_duty_status = on_duty_status,
        outbound_transfer_enabled = outbound_transfer_enabled,
        phones = phones,
        pin = pin,
        plan_state = plan_state,
        presence = presence,
        primary_email = primary_email,
        primary_fax = primary_fax,
        primary_phone = primary_phone,
        recent_search_terms = recent_search_terms,
        ring_seconds = ring_seconds,
        ring_settings = ring_settings,
        shadow_mapping_offset_dates = shadow_mapping_offset_dates,
        short_key = short_key,
        short_name = short_name,
        snooze_duration = snooze_duration,
        snooze_end_time = snooze_end_time,
        state = state,
        status_message = status_message,
        theme = theme,
        timezone = timezone,
        uber_phone = uber_phone,
        uberconference_id = uberconference_id,
        uberconference_line_type = uberconference_line_type,
        uberconference_number = uberconference_number,
        uberconference_pin = uberconference_pin,
        uberconference_tos_accepted = uberconference_tos_accepted,
        uberconference_url = uberconference_url,
        ui_states = ui_states,
        user_device = user_device,
        user_id = user_id,
        user_pin = user_pin,
        licenses = licenses,
        phones_details = phones_details,
        dids_details = dids_details,
        operator_groups = operator_groups.orEmpty(),
        coaching_teams = coaching_teams,
    )
  }

  /**
   * Writes one JSON object naming all 103 properties in the same order as options. A null User is
   * rejected by the check below rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still named below. Whether each name and its null reach the output is up
    // to the writer: with serializeNulls off, JsonWriter's default, the pair is dropped. A User
    // whose other properties are all null then writes as just {"key":"k1"}.
    writer.beginObject()
    // Names are written as literals here, not taken from options, so renaming a JSON key means
    // changing it both here and in the options table, or a written User would not read back.
    writer.name("abbr")
    nullableStringAdapter.toJson(writer, value_.abbr)
    writer.name("admin_call_recording")
    nullableBooleanAdapter.toJson(writer, value_.admin_call_recording)
    writer.name("admin_call_recording_override")
    nullableBooleanAdapter.toJson(writer, value_.admin_call_recording_override)
    writer.name("allow_callai")
    nullableBooleanAdapter.toJson(writer, value_.allow_callai)
    writer.name("autodialer_enabled")
    nullableBooleanAdapter.toJson(writer, value_.autodialer_enabled)
    writer.name("avatar_type")
    nullableStringAdapter.toJson(writer, value_.avatar_type)
    writer.name("caller_id")
    nullableStringAdapter.toJson(writer, value_.caller_id)
    writer.name("can_record")
    nullableBooleanAdapter.toJson(writer, value_.can_record)
    writer.name("can_sms")
    nullableBooleanAdapter.toJson(writer, value_.can_sms)
    writer.name("can_transfer_international")
    nullableBooleanAdapter.toJson(writer, value_.can_transfer_international)
    writer.name("coaching")
    nullableBooleanAdapter.toJson(writer, value_.coaching)
    writer.name("company_id")
    nullableLongAdapter.toJson(writer, value_.company_id)
    writer.name("connected_endpoint")
    nullableStringAdapter.toJson(writer, value_.connected_endpoint)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("date_first_login")
    nullableLongAdapter.toJson(writer, value_.date_first_login)
    writer.name("date_modified")
    nullableLongAdapter.toJson(writer, value_.date_modified)
    writer.name("dial_string")
    nullableStringAdapter.toJson(writer, value_.dial_string)
    writer.name("dids")
    nullableListOfStringAdapter.toJson(writer, value_.dids)
    writer.name("directory_phones")
    nullableListOfStringAdapter.toJson(writer, value_.directory_phones)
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
    writer.name("display_uberconference_number")
    nullableStringAdapter.toJson(writer, value_.display_uberconference_number)
    writer.name("do_not_disturb")
    nullableBooleanAdapter.toJson(writer, value_.do_not_disturb)
    writer.name("duty_status_reason")
    nullableStringAdapter.toJson(writer, value_.duty_status_reason)
    writer.name("emails")
    nullableListOfStringAdapter.toJson(writer, value_.emails)
    writer.name("experiments")
    nullableListOfStringAdapter.toJson(writer, value_.experiments)
    writer.name("extension")
    nullableStringAdapter.toJson(writer, value_.extension)
    writer.name("external_transfer_enabled")
    nullableBooleanAdapter.toJson(writer, value_.external_transfer_enabled)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("forward_contact_key")
    nullableStringAdapter.toJson(writer, value_.forward_contact_key)
    writer.name("forward_to_contact")
    nullableContactAdapter.toJson(writer, value_.forward_to_contact)
    writer.name("group_details")
    nullableListOfGroupDetailsAdapter.toJson(writer, value_.group_details)
    writer.name("has_callai")
    nullableBooleanAdapter.toJson(writer, value_.has_callai)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("international_calling_disabled")
    nullableBooleanAdapter.toJson(writer, value_.international_calling_disabled)
    writer.name("is_admin")
    nullableBooleanAdapter.toJson(writer, value_.is_admin)
    writer.name("is_available")
    nullableBooleanAdapter.toJson(writer, value_.is_available)
    writer.name("is_beta_tester")
    nullableBooleanAdapter.toJson(writer, value_.is_beta_tester)
    writer.name("is_call_center_operator")
    nullableBooleanAdapter.toJson(writer, value_.is_call_center_operator)
    writer.name("is_dialpadistan")
    nullableBooleanAdapter.toJson(writer, value_.is_dialpadistan)
    writer.name("is_free")
    nullableBooleanAdapter.toJson(writer, value_.is_free)
    writer.name("is_google_admin")
    nullableBooleanAdapter.toJson(writer, value_.is_google_admin)
    writer.name("is_managing")
    nullableBooleanAdapter.toJson(writer, value_.is_managing)
    writer.name("is_microsoft_admin")
    nullableBooleanAdapter.toJson(writer, value_.is_microsoft_admin)
    writer.name("is_on_duty")
    nullableBooleanAdapter.toJson(writer, value_.is_on_duty)
    writer.name("is_online")
    nullableBooleanAdapter.toJson(writer, value_.is_online)
    writer.name("is_operator")
    nullableBooleanAdapter.toJson(writer, value_.is_operator)
    writer.name("is_personal_working_hours_on")
    nullableBooleanAdapter.toJson(writer, value_.is_personal_working_hours_on)
    writer.name("is_regional_admin")
    nullableBooleanAdapter.toJson(writer, value_.is_regional_admin)
    writer.name("is_super_admin")
    nullableBooleanAdapter.toJson(writer, value_.is_super_admin)
    writer.name("ivr_language")
    nullableStringAdapter.toJson(writer, value_.ivr_language)
    writer.name("job_title")
    nullableStringAdapter.toJson(writer, value_.job_title)
    writer.name("key")
    // Written through the same non-null String adapter used for reading, so the output always
    // contains a key name carrying whatever value_.key holds.
    stringAdapter.toJson(writer, value_.key)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("muted")
    nullableBooleanAdapter.toJson(writer, value_.muted)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("no_answer_action")
    nullableStringAdapter.toJson(writer, value_.no_answer_action)
    writer.name("office_id")
    nullableStringAdapter.toJson(writer, value_.office_id)
    writer.name("office_key")
    nullableStringAdapter.toJson(writer, value_.office_key)
    writer.name("on_duty_status")
    nullableStringAdapter.toJson(writer, value_.on_duty_status)
    writer.name("outbound_transfer_enabled")
    nullableBooleanAdapter.toJson(writer, value_.outbound_transfer_enabled)
    writer.name("phones")
    nullableListOfStringAdapter.toJson(writer, value_.phones)
    writer.name("pin")
    nullableStringAdapter.toJson(writer, value_.pin)
    writer.name("plan_state")
    nullableStringAdapter.toJson(writer, value_.plan_state)
    writer.name("presence")
    nullableStringAdapter.toJson(writer, value_.presence)
    writer.name("primary_email")
    nullableStringAdapter.toJson(writer, value_.primary_email)
    writer.name("primary_fax")
    nullableStringAdapter.toJson(writer, value_.primary_fax)
    writer.name("primary_phone")
    nullableStringAdapter.toJson(writer, value_.primary_phone)
    writer.name("recent_search_terms")
    nullableListOfStringAdapter.toJson(writer, value_.recent_search_terms)
    writer.name("ring_seconds")
    nullableLongAdapter.toJson(writer, value_.ring_seconds)
    writer.name("ring_settings")
    nullableLongAdapter.toJson(writer, value_.ring_settings)
    writer.name("shadow_mapping_offset_dates")
    nullableMapOfStringLongAdapter.toJson(writer, value_.shadow_mapping_offset_dates)
    writer.name("short_key")
    nullableStringAdapter.toJson(writer, value_.short_key)
    writer.name("short_name")
    nullableStringAdapter.toJson(writer, value_.short_name)
    writer.name("snooze_duration")
    nullableDoubleAdapter.toJson(writer, value_.snooze_duration)
    writer.name("snooze_end_time")
    nullableLongAdapter.toJson(writer, value_.snooze_end_time)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value_.status_message)
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("uber_phone")
    nullableStringAdapter.toJson(writer, value_.uber_phone)
    writer.name("uberconference_id")
    nullableStringAdapter.toJson(writer, value_.uberconference_id)
    writer.name("uberconference_line_type")
    nullableStringAdapter.toJson(writer, value_.uberconference_line_type)
    writer.name("uberconference_number")
    nullableStringAdapter.toJson(writer, value_.uberconference_number)
    writer.name("uberconference_pin")
    nullableStringAdapter.toJson(writer, value_.uberconference_pin)
    writer.name("uberconference_tos_accepted")
    nullableBooleanAdapter.toJson(writer, value_.uberconference_tos_accepted)
    writer.name("uberconference_url")
    nullableStringAdapter.toJson(writer, value_.uberconference_url)
    writer.name("ui_states")
    nullableUiStatesAdapter.toJson(writer, value_.ui_states)
    writer.name("user_device")
    nullableUserDeviceAdapter.toJson(writer, value_.user_device)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value_.user_id)
    writer.name("user_pin")
    nullableIntAdapter.toJson(writer, value_.user_pin)
    writer.name("licenses")
    nullableListOfStringAdapter.toJson(writer, value_.licenses)
    writer.name("phones_details")
    nullableListOfPhoneDetailAdapter.toJson(writer, value_.phones_details)
    writer.name("dids_details")
    nullableListOfPhoneDetailAdapter.toJson(writer, value_.dids_details)
    writer.name("operator_groups")
    // An empty operator_groups writes as [], and reading [] or a missing key gives an empty list
    // again, so an empty list round-trips as empty.
    nullableListOfGroupAdapter.toJson(writer, value_.operator_groups)
    writer.name("coaching_teams")
    nullableListOfGroupAdapter.toJson(writer, value_.coaching_teams)
    // Closes the object opened above. If a nested adapter throws before this point, the object
    // stays open and the output is incomplete.
    writer.endObject()
  }

  /**
   * buildString(26) sizes the builder to the exact result: "GeneratedJsonAdapter(" is 21
   * characters, "User" is 4 and ")" is 1, which adds up to 26.
   */
  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(")
      .append("User").append(')') }
}
