/*
 * Converts between a JSON object and a Contact for Moshi. fromJson reads the object's keys in
 * whatever order they arrive and matches each against a fixed name table by position. It hands
 * each value to one of a small set of per-type adapters, keeps the results in local variables, and
 * passes them to the Contact constructor after the closing brace. toJson writes the same 58 names
 * in table order through the same adapters, which are looked up once from the Moshi instance in
 * the constructor and shared by both directions. Only key is required: a read without a non-null
 * key fails.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a Contact as one JSON object keyed by its snake_case property names, in the shape
 * of the checked-in generated adapters. It follows the model's properties; every
 * optional property defaults to null, so an absent key gives null.
 */
public class ContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contact>() {
  /**
   * selectName returns a name's position in this table, and that position picks the branch in
   * fromJson, so this order and the branch numbers must agree: "key" is the 26th name, index 25,
   * and lands in branch 25. A new property goes at the end with the next free index. Inserting one
   * mid-list shifts every later index and sends values into the wrong variables. The names must
   * also match what toJson writes, or a written Contact would not read back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company_id", "company_name", "contact_id", "date_messaged", "date_modified", "dial_string", "dids", "display_name", "display_primary_fax", "display_primary_phone", "duty_status_reason", "duty_status_started", "editable", "emails", "extension", "first_name", "group_details", "group_keys", "id", "image_url", "is_available", "is_dialbot", "is_on_duty", "is_shared", "job_title", "key", "last_message", "last_name", "local_id", "location", "on_duty_started", "on_duty_status", "owner", "phones", "presence", "primary_email", "primary_fax", "primary_phone", "short_key", "short_name", "staff_details", "state", "status_message", "timezone", "timezone_long_format", "type", "urls", "user_id", "users_only", "is_member", "description", "date_description", "unread", "description_details", "target_key", "favorite", "contacts", "can_sms")

  /**
   * One boxed Long adapter serves all seven Long properties; the third argument is only the label
   * Moshi attaches to the lookup, taken from the first of them in the table. A JSON null reads as
   * null, and a number that cannot be represented exactly as a Long makes the reader throw instead
   * of being rounded.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "company_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "company_name")

  /**
   * Shared by dids, emails, group_keys, phones and urls; a JSON null gives a null list and an
   * empty array an empty list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "dids")

  /**
   * Shared by every Boolean? property: a literal true or false reads as that value, a JSON null as
   * null, and a quoted "true" makes the reader throw.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "editable")

  /**
   * Used only by unread; a number outside the Int range, or one with a fractional part, makes the
   * reader throw rather than be truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unread")

  private val nullableDescriptionDetailsAdapter: JsonAdapter<DescriptionDetails?> = moshi.adapter(DescriptionDetails::class.java, emptySet(), "description_details")

  /**
   * contacts nests further Contact objects; each element is parsed by whatever adapter Moshi
   * resolves for Contact, and a failure inside any element ends the outer read too.
   */
  private val nullableListOfContactAdapter: JsonAdapter<List<Contact>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java), emptySet(), "contacts")
  private val nullableListOfGroupDetailsAdapter: JsonAdapter<List<GroupDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GroupDetails::class.java), emptySet(), "group_details")

  /**
   * The same String lookup as nullableStringAdapter, but typed non-null and used only for key. The
   * adapter still returns null for a JSON null, which is why branch 25 checks its result with ?:
   * instead of relying on the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Nested objects such as last_message and staff_details go whole to the adapter Moshi returns
   * for their class; this adapter never looks inside them.
   */
  private val nullableLastMessageAdapter: JsonAdapter<Contact.LastMessage?> = moshi.adapter(Contact.LastMessage::class.java, emptySet(), "last_message")

  private val nullableStaffDetailsAdapter: JsonAdapter<StaffDetails?> = moshi.adapter(StaffDetails::class.java, emptySet(), "staff_details")

  /**
   * Builds the Contact in one forward pass: each key's value is stored in a local, and the
   * constructor runs only after the closing brace. Because each branch simply assigns, a repeated
   * key keeps its last value; "unread":1 followed by "unread":4 yields unread = 4.
   */
  override fun fromJson(reader: JsonReader): Contact {
    // Every local starts null, so a key that never appears reaches the constructor as null; key is
    // the one property checked for that case, at the construction below.
    var company_id: Long? = null
    var company_name: String? = null
    var contact_id: String? = null
    var date_messaged: Long? = null
    var date_modified: Long? = null
    var dial_string: String? = null
    var dids: List<String>? = null
    var display_name: String? = null
    var display_primary_fax: String? = null
    var display_primary_phone: String? = null
    var duty_status_reason: String? = null
    var duty_status_started: Long? = null
    var editable: Boolean? = null
    var emails: List<String>? = null
    var extension: String? = null
    var first_name: String? = null
    var group_details: List<GroupDetails>? = null
    var group_keys: List<String>? = null
    var id: String? = null
    var image_url: String? = null
    var is_available: Boolean? = null
    var is_dialbot: Boolean? = null
    var is_on_duty: Boolean? = null
    var is_shared: Boolean? = null
    var job_title: String? = null
    var key: String? = null
    var last_message: Contact.LastMessage? = null
    var last_name: String? = null
    var local_id: String? = null
    var location: String? = null
    var on_duty_started: Long? = null
    var on_duty_status: String? = null
    var owner: String? = null
    var phones: List<String>? = null
    var presence: String? = null
    var primary_email: String? = null
    var primary_fax: String? = null
    var primary_phone: String? = null
    var short_key: String? = null
    var short_name: String? = null
    var staff_details: StaffDetails? = null
    var state: String? = null
    var status_message: String? = null
    var timezone: String? = null
    var timezone_long_format: String? = null
    var type: String? = null
    var urls: List<String>? = null
    var user_id: Long? = null
    var users_only: Boolean? = null
    var is_member: Boolean? = null
    var description: String? = null
    var date_description: Long? = null
    var unread: Int? = null
    var description_details: DescriptionDetails? = null
    var target_key: String? = null
    var favorite: Boolean? = null
    var contacts: List<Contact>? = null
    var can_sms: Boolean? = null
    // The reader must be positioned at an object; an array, a string or a bare null here makes
    // beginObject throw, so a whole null Contact has to be handled by a nullSafe wrapper before
    // this call.
    reader.beginObject()
    while (reader.hasNext()) {
      // The when needs no else: selectName yields either an index from 0 to 57 or -1 for a name
      // not in the table, and each has a branch.
      when (reader.selectName(options)) {
        0 -> company_id = nullableLongAdapter.fromJson(reader)
        1 -> company_name = nullableStringAdapter.fromJson(reader)
        2 -> contact_id = nullableStringAdapter.fromJson(reader)
        3 -> date_messaged = nullableLongAdapter.fromJson(reader)
        4 -> date_modified = nullableLongAdapter.fromJson(reader)
        5 -> dial_string = nullableStringAdapter.fromJson(reader)
        6 -> dids = nullableListOfStringAdapter.fromJson(reader)
        7 -> display_name = nullableStringAdapter.fromJson(reader)
        8 -> display_primary_fax = nullableStringAdapter.fromJson(reader)
        9 -> display_primary_phone = nullableStringAdapter.fromJson(reader)
        10 -> duty_status_reason = nullableStringAdapter.fromJson(reader)
        11 -> duty_status_started = nullableLongAdapter.fromJson(reader)
        12 -> editable = nullableBooleanAdapter.fromJson(reader)
        13 -> emails = nullableListOfStringAdapter.fromJson(reader)
        14 -> extension = nullableStringAdapter.fromJson(reader)
        15 -> first_name = nullableStringAdapter.fromJson(reader)
        16 -> group_details = nullableListOfGroupDetailsAdapter.fromJson(reader)
        17 -> group_keys = nullableListOfStringAdapter.fromJson(reader)
        18 -> id = nullableStringAdapter.fromJson(reader)
        19 -> image_url = nullableStringAdapter.fromJson(reader)
        20 -> is_available = nullableBooleanAdapter.fromJson(reader)
        21 -> is_dialbot = nullableBooleanAdapter.fromJson(reader)
        22 -> is_on_duty = nullableBooleanAdapter.fromJson(reader)
        23 -> is_shared = nullableBooleanAdapter.fromJson(reader)
        24 -> job_title = nullableStringAdapter.fromJson(reader)
        // Two failures are told apart for key. An explicit "key": null throws unexpectedNull here,
        // as soon as it is read, while a key that never appears is caught only after the loop by
        // missingProperty; both messages carry the property name and the reader's path.
        25 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        26 -> last_message = nullableLastMessageAdapter.fromJson(reader)
        27 -> last_name = nullableStringAdapter.fromJson(reader)
        28 -> local_id = nullableStringAdapter.fromJson(reader)
        29 -> location = nullableStringAdapter.fromJson(reader)
        30 -> on_duty_started = nullableLongAdapter.fromJson(reader)
        31 -> on_duty_status = nullableStringAdapter.fromJson(reader)
        32 -> owner = nullableStringAdapter.fromJson(reader)
        33 -> phones = nullableListOfStringAdapter.fromJson(reader)
        34 -> presence = nullableStringAdapter.fromJson(reader)
        35 -> primary_email = nullableStringAdapter.fromJson(reader)
        36 -> primary_fax = nullableStringAdapter.fromJson(reader)
        37 -> primary_phone = nullableStringAdapter.fromJson(reader)
        38 -> short_key = nullableStringAdapter.fromJson(reader)
        39 -> short_name = nullableStringAdapter.fromJson(reader)
        40 -> staff_details = nullableStaffDetailsAdapter.fromJson(reader)
        41 -> state = nullableStringAdapter.fromJson(reader)
        42 -> status_message = nullableStringAdapter.fromJson(reader)
        43 -> timezone = nullableStringAdapter.fromJson(reader)
        44 -> timezone_long_format = nullableStringAdapter.fromJson(reader)
        45 -> type = nullableStringAdapter.fromJson(reader)
        46 -> urls = nullableListOfStringAdapter.fromJson(reader)
        47 -> user_id = nullableLongAdapter.fromJson(reader)
        48 -> users_only = nullableBooleanAdapter.fromJson(reader)
        49 -> is_member = nullableBooleanAdapter.fromJson(reader)
        50 -> description = nullableStringAdapter.fromJson(reader)
        51 -> date_description = nullableLongAdapter.fromJson(reader)
        52 -> unread = nullableIntAdapter.fromJson(reader)
        53 -> description_details = nullableDescriptionDetailsAdapter.fromJson(reader)
        54 -> target_key = nullableStringAdapter.fromJson(reader)
        55 -> favorite = nullableBooleanAdapter.fromJson(reader)
        56 -> contacts = nullableListOfContactAdapter.fromJson(reader)
        57 -> can_sms = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must consume it before
          // skipValue discards the value. skipValue drops a nested object or array whole, so keys
          // outside the table are ignored whatever their shape.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits just past this object; when this Contact is an
    // element of a list, the next element is read from there.
    reader.endObject()
    // Every one of the 58 arguments is passed by name, so constructor defaults never apply and an
    // absent key reaches the Contact as null. key is the one argument that can stop construction:
    // if the loop never saw it, missingProperty is thrown and no Contact is returned.
    return Contact(
        company_id = company_id,
        company_name = company_name,
        contact_id = contact_id,
        date_messaged = date_messaged,
        date_modified = date_modified,
        dial_string = dial_string,
        dids = dids,
        display_name = display_name,
        display_primary_fax = display_primary_fax,
        display_primary_phone = display_primary_phone,
        duty_status_reason = duty_status_reason,
        duty_status_started = duty_status_started,
        editable = editable,
        emails = emails,
        extension = extension,
        first_name = first_name,
        group_details = group_details,
        group_keys = group_keys,
        id = id,
        image_url = image_url,
        is_available = is_available,
        is_dialbot = is_dialbot,
        is_on_duty = is_on_duty,
        is_shared = is_shared,
        job_title = job_title,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        last_message = last_message,
        last_name = last_name,
        local_id = local_id,
        location = location,
        on_duty_started = on_duty_started,
        on_duty_status = on_duty_status,
        owner = owner,
        phones = phones,
        presence = presence,
        primary_email = primary_email,
        primary_fax = primary_fax,
        primary_phone = primary_phone,
        short_key = short_key,
        short_name = short_name,
        staff_details = staff_details,
        state = state,
        status_message = status_message,
        timezone = timezone,
        timezone_long_format = timezone_long_format,
        type = type,
        urls = urls,
        user_id = user_id,
        users_only = users_only,
        is_member = is_member,
        description = description,
        date_description = date_description,
        unread = unread,
        description_details = description_details,
        target_key = target_key,
        favorite = favorite,
        contacts = contacts,
        can_sms = can_sms,
    )
  }

  /**
   * Writes one object holding all 58 properties under the table's names and in its order, so the
   * output reads back through fromJson. Null properties are handed to the writer like any other
   * value; its serializeNulls setting decides whether they appear as null or are left out.
   */
  override fun toJson(writer: JsonWriter, value_: Contact?) {
    if (value_ == null) {
      // A null Contact is refused rather than written as a JSON null; callers that must write null
      // use a nullSafe() wrapper, which handles null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_id")
    nullableLongAdapter.toJson(writer, value_.company_id)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value_.company_name)
    writer.name("contact_id")
    nullableStringAdapter.toJson(writer, value_.contact_id)
    writer.name("date_messaged")
    nullableLongAdapter.toJson(writer, value_.date_messaged)
    writer.name("date_modified")
    nullableLongAdapter.toJson(writer, value_.date_modified)
    writer.name("dial_string")
    nullableStringAdapter.toJson(writer, value_.dial_string)
    writer.name("dids")
    nullableListOfStringAdapter.toJson(writer, value_.dids)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("display_primary_fax")
    nullableStringAdapter.toJson(writer, value_.display_primary_fax)
    writer.name("display_primary_phone")
    nullableStringAdapter.toJson(writer, value_.display_primary_phone)
    writer.name("duty_status_reason")
    nullableStringAdapter.toJson(writer, value_.duty_status_reason)
    writer.name("duty_status_started")
    nullableLongAdapter.toJson(writer, value_.duty_status_started)
    writer.name("editable")
    nullableBooleanAdapter.toJson(writer, value_.editable)
    writer.name("emails")
    nullableListOfStringAdapter.toJson(writer, value_.emails)
    writer.name("extension")
    nullableStringAdapter.toJson(writer, value_.extension)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("group_details")
    nullableListOfGroupDetailsAdapter.toJson(writer, value_.group_details)
    writer.name("group_keys")
    nullableListOfStringAdapter.toJson(writer, value_.group_keys)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("is_available")
    nullableBooleanAdapter.toJson(writer, value_.is_available)
    writer.name("is_dialbot")
    nullableBooleanAdapter.toJson(writer, value_.is_dialbot)
    writer.name("is_on_duty")
    nullableBooleanAdapter.toJson(writer, value_.is_on_duty)
    writer.name("is_shared")
    nullableBooleanAdapter.toJson(writer, value_.is_shared)
    writer.name("job_title")
    nullableStringAdapter.toJson(writer, value_.job_title)
    writer.name("key")
    // key is non-null in the model, so it goes through the non-null String adapter and is present
    // in every written object regardless of serializeNulls.
    stringAdapter.toJson(writer, value_.key)
    writer.name("last_message")
    nullableLastMessageAdapter.toJson(writer, value_.last_message)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.name("local_id")
    nullableStringAdapter.toJson(writer, value_.local_id)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("on_duty_started")
    nullableLongAdapter.toJson(writer, value_.on_duty_started)
    writer.name("on_duty_status")
    nullableStringAdapter.toJson(writer, value_.on_duty_status)
    writer.name("owner")
    nullableStringAdapter.toJson(writer, value_.owner)
    writer.name("phones")
    nullableListOfStringAdapter.toJson(writer, value_.phones)
    writer.name("presence")
    nullableStringAdapter.toJson(writer, value_.presence)
    writer.name("primary_email")
    nullableStringAdapter.toJson(writer, value_.primary_email)
    writer.name("primary_fax")
    nullableStringAdapter.toJson(writer, value_.primary_fax)
    writer.name("primary_phone")
    nullableStringAdapter.toJson(writer, value_.primary_phone)
    writer.name("short_key")
    nullableStringAdapter.toJson(writer, value_.short_key)
    writer.name("short_name")
    nullableStringAdapter.toJson(writer, value_.short_name)
    writer.name("staff_details")
    nullableStaffDetailsAdapter.toJson(writer, value_.staff_details)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value_.status_message)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("timezone_long_format")
    nullableStringAdapter.toJson(writer, value_.timezone_long_format)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("urls")
    nullableListOfStringAdapter.toJson(writer, value_.urls)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value_.user_id)
    writer.name("users_only")
    nullableBooleanAdapter.toJson(writer, value_.users_only)
    writer.name("is_member")
    nullableBooleanAdapter.toJson(writer, value_.is_member)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("date_description")
    nullableLongAdapter.toJson(writer, value_.date_description)
    writer.name("unread")
    nullableIntAdapter.toJson(writer, value_.unread)
    writer.name("description_details")
    nullableDescriptionDetailsAdapter.toJson(writer, value_.description_details)
    writer.name("target_key")
    nullableStringAdapter.toJson(writer, value_.target_key)
    writer.name("favorite")
    nullableBooleanAdapter.toJson(writer, value_.favorite)
    writer.name("contacts")
    nullableListOfContactAdapter.toJson(writer, value_.contacts)
    writer.name("can_sms")
    nullableBooleanAdapter.toJson(writer, value_.can_sms)
    writer.endObject()
  }

  /**
   * The builder's capacity of 29 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 7 for "Contact" and 1 for ")", so the buffer never grows.
   */
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(")
      .append("Contact").append(')') }
}
