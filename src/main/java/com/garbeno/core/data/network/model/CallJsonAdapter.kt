/*
 * Converts Call objects to and from JSON with Moshi. fromJson reads the object one key at a time
 * and matches each key to a position in the options table. It hands the value to the adapter for
 * that field's type, keeps it in a local variable, and builds the Call only after the closing
 * brace. That is when the required fields are checked. toJson writes every field, in a fixed
 * order, through the same adapters. All adapters come from the Moshi instance once, in the
 * constructor, and fields of the same type share one adapter, so reads and writes keep no state in
 * this class.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes Call; contact_key, external_endpoint, id, state, target_key are required. connected_endpoint is not read or
 * written, and e2e_calls_timestamps keeps its default when absent.
 */
public class CallJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Call>() {
  /**
   * Each name's position in this table is the number its branch in fromJson matches on, so the two
   * must change together. Inserting a name shifts every later branch by one. For example, "id" is
   * at position 43 and "user_id", the last of the 72 names, is at 71.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("admin_call_recording", "admin_call_recording_override", "allow_pause_recording", "beta_callai", "blocked", "bridge", "callai_active", "callai_pausable", "callback_fulfilled", "caller_id_verification", "contact_id", "contact_key", "contact", "date_connected", "date_ended", "date_first_rang", "date_modified", "date_queued", "date_rang", "date_started", "device_type", "direction", "display_entry_point", "display_external_endpoint", "display_transfer_to", "duration_connected", "duration", "end_date", "entry_point", "entry_point_call_id", "entry_point_internal_endpoint", "entry_point_did", "entry_point_target_key", "entry_point_target_short_key", "entry_point_recording", "extended", "external_endpoint", "external_leg_id", "e2e_calls_timestamps", "group_recording_toggleable", "has_callai", "has_screen_recordings", "has_summary", "id", "internal_endpoint", "internal_leg_ids", "is_auto_recording", "is_coachable", "is_recording", "is_uberconference", "key", "num_participants", "on_call_count", "operator_target", "participants", "proxy_target_key", "proxy_target_short_key", "rating", "root_call_has_recordings", "save_transcript", "should_record_screen", "start_date", "state", "swap_call_id", "target_key", "target_short_key", "transfer_to", "transferred_from", "transferred_from_key", "transferred_to_key", "uber_phone", "user_id")

  /**
   * Every Boolean? field reads and writes through this one adapter. The trailing name is used only
   * to label the lookup, which is why it names just the first field of this type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "admin_call_recording")

  /**
   * The nullable twin of stringAdapter below. Both come from String::class.java; only the declared
   * type differs, and that decides whether fromJson lets a null through or turns it into an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "blocked")

  /**
   * callback_fulfilled keeps no declared type, so Moshi's Object adapter decides the value's
   * shape. It yields maps, lists, strings, booleans or doubles, so a JSON integer comes back as a
   * Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "callback_fulfilled")

  /**
   * Used only for the required strings (contact_key, external_endpoint, e2e_calls_timestamps,
   * state, target_key). A JSON null read through it yields null, which reaches the elvis in
   * fromJson and throws.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contact_key")

  private val nullableContactAdapter: JsonAdapter<Contact?> = moshi.adapter(Contact::class.java, emptySet(),
      "contact")

  /**
   * Long::class.javaObjectType asks for the boxed Long, so a JSON null can come back as null.
   * longAdapter below uses the primitive type for the required id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "date_connected")

  private val nullableEntryPointAdapter: JsonAdapter<EntryPoint?> = moshi.adapter(EntryPoint::class.java, emptySet(),
      "entry_point")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "extended")

  /**
   * Serves only id. A missing id fails when Call is built; an explicit null fails as soon as it is
   * read.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi's collection adapter knows each
   * element is a String. A bare List::class.java would leave the elements untyped.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "internal_leg_ids")

  private val nullableOperatorTargetAdapter: JsonAdapter<OperatorTarget?> = moshi.adapter(OperatorTarget::class.java, emptySet(),
      "operator_target")

  /**
   * Each element of participants goes through the Participant adapter that Moshi resolves for this
   * list. A malformed element fails the whole Call.
   */
  private val nullableListOfParticipantAdapter: JsonAdapter<List<Participant>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java), emptySet(),
      "participants")

  private val nullableTransferredFromAdapter: JsonAdapter<TransferredFrom?> = moshi.adapter(TransferredFrom::class.java, emptySet(),
      "transferred_from")

  /**
   * 26 is the exact length of "GeneratedJsonAdapter(Call)" (21 + 4 + 1), so the builder never has
   * to grow.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Call").append(')') }

  /**
   * Every field starts as null, so for optional fields "key absent" and "key present with null"
   * end up the same. The order of keys does not matter. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): Call {
    var admin_call_recording: Boolean? = null
    var admin_call_recording_override: Boolean? = null
    var allow_pause_recording: Boolean? = null
    var beta_callai: Boolean? = null
    var blocked: String? = null
    var bridge: String? = null
    var callai_active: Boolean? = null
    var callai_pausable: Boolean? = null
    var callback_fulfilled: Any? = null
    var caller_id_verification: String? = null
    var contact_id: String? = null
    var contact_key: String? = null
    var contact: Contact? = null
    var date_connected: Long? = null
    var date_ended: Long? = null
    var date_first_rang: Long? = null
    var date_modified: Long? = null
    var date_queued: Long? = null
    var date_rang: Long? = null
    var date_started: Long? = null
    var device_type: String? = null
    var direction: String? = null
    var display_entry_point: String? = null
    var display_external_endpoint: String? = null
    var display_transfer_to: String? = null
    var duration_connected: Long? = null
    var duration: Long? = null
    var end_date: Long? = null
    var entry_point: EntryPoint? = null
    var entry_point_call_id: Long? = null
    var entry_point_internal_endpoint: String? = null
    var entry_point_did: String? = null
    var entry_point_target_key: String? = null
    var entry_point_target_short_key: String? = null
    var entry_point_recording: Boolean? = null
    var extended: Int? = null
    var external_endpoint: String? = null
    var external_leg_id: String? = null
    var e2e_calls_timestamps: String? = null
    var group_recording_toggleable: Boolean? = null
    var has_callai: Boolean? = null
    var has_screen_recordings: Boolean? = null
    var has_summary: Boolean? = null
    var id: Long? = null
    var internal_endpoint: String? = null
    var internal_leg_ids: List<String>? = null
    var is_auto_recording: Boolean? = null
    var is_coachable: Boolean? = null
    var is_recording: Boolean? = null
    var is_uberconference: Boolean? = null
    var key: String? = null
    var num_participants: Int? = null
    var on_call_count: Int? = null
    var operator_target: OperatorTarget? = null
    var participants: List<Participant>? = null
    var proxy_target_key: String? = null
    var proxy_target_short_key: String? = null
    var rating: Int? = null
    var root_call_has_recordings: Boolean? = null
    var save_transcript: Boolean? = null
    var should_record_screen: Boolean? = null
    var start_date: Long? = null
    var state: String? = null
    var swap_call_id: Long? = null
    var target_key: String? = null
    var target_short_key: String? = null
    var transfer_to: String? = null
    var transferred_from: TransferredFrom? = null
    var transferred_from_key: String? = null
    var transferred_to_key: String? = null
    var uber_phone: String? = null
    var user_id: Long? = null
    // Throws if the next token is not an object. Nested objects such as contact are read by their
    // own adapters and never reach this loop.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a name the table lacks.
      when (reader.selectName(options)) {
        // For nullable fields, a JSON null simply stays null here; nothing is checked until the
        // Call is built.
        0 -> admin_call_recording = nullableBooleanAdapter.fromJson(reader)
        1 -> admin_call_recording_override = nullableBooleanAdapter.fromJson(reader)
        2 -> allow_pause_recording = nullableBooleanAdapter.fromJson(reader)
        3 -> beta_callai = nullableBooleanAdapter.fromJson(reader)
        4 -> blocked = nullableStringAdapter.fromJson(reader)
        5 -> bridge = nullableStringAdapter.fromJson(reader)
        6 -> callai_active = nullableBooleanAdapter.fromJson(reader)
        7 -> callai_pausable = nullableBooleanAdapter.fromJson(reader)
        // Whatever shape the value has, it is kept as is; nothing here checks it.
        8 -> callback_fulfilled = nullableAnyAdapter.fromJson(reader)
        9 -> caller_id_verification = nullableStringAdapter.fromJson(reader)
        10 -> contact_id = nullableStringAdapter.fromJson(reader)
        // An explicit null for a required key fails at once. unexpectedNull builds an error naming
        // the field and the reader's path, which points at the exact key in nested input.
        11 -> contact_key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact_key", "contact_key", reader)
        12 -> contact = nullableContactAdapter.fromJson(reader)
        13 -> date_connected = nullableLongAdapter.fromJson(reader)
        14 -> date_ended = nullableLongAdapter.fromJson(reader)
        15 -> date_first_rang = nullableLongAdapter.fromJson(reader)
        16 -> date_modified = nullableLongAdapter.fromJson(reader)
        17 -> date_queued = nullableLongAdapter.fromJson(reader)
        18 -> date_rang = nullableLongAdapter.fromJson(reader)
        19 -> date_started = nullableLongAdapter.fromJson(reader)
        20 -> device_type = nullableStringAdapter.fromJson(reader)
        21 -> direction = nullableStringAdapter.fromJson(reader)
        22 -> display_entry_point = nullableStringAdapter.fromJson(reader)
        23 -> display_external_endpoint = nullableStringAdapter.fromJson(reader)
        24 -> display_transfer_to = nullableStringAdapter.fromJson(reader)
        25 -> duration_connected = nullableLongAdapter.fromJson(reader)
        26 -> duration = nullableLongAdapter.fromJson(reader)
        27 -> end_date = nullableLongAdapter.fromJson(reader)
        28 -> entry_point = nullableEntryPointAdapter.fromJson(reader)
        29 -> entry_point_call_id = nullableLongAdapter.fromJson(reader)
        30 -> entry_point_internal_endpoint = nullableStringAdapter.fromJson(reader)
        31 -> entry_point_did = nullableStringAdapter.fromJson(reader)
        32 -> entry_point_target_key = nullableStringAdapter.fromJson(reader)
        33 -> entry_point_target_short_key = nullableStringAdapter.fromJson(reader)
        34 -> entry_point_recording = nullableBooleanAdapter.fromJson(reader)
        // The Int adapter rejects a number with a fraction, and the error names the path to the
        // key.
        35 -> extended = nullableIntAdapter.fromJson(reader)
        36 -> external_endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("external_endpoint", "external_endpoint", reader)
        37 -> external_leg_id = nullableStringAdapter.fromJson(reader)
        // An explicit null fails here even though an absent key is accepted later. Only absence
        // reaches the fallback at construction.
        38 -> e2e_calls_timestamps = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("e2e_calls_timestamps", "e2e_calls_timestamps", reader)
        39 -> group_recording_toggleable = nullableBooleanAdapter.fromJson(reader)
        40 -> has_callai = nullableBooleanAdapter.fromJson(reader)
        41 -> has_screen_recordings = nullableBooleanAdapter.fromJson(reader)
        42 -> has_summary = nullableBooleanAdapter.fromJson(reader)
        43 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        44 -> internal_endpoint = nullableStringAdapter.fromJson(reader)
        45 -> internal_leg_ids = nullableListOfStringAdapter.fromJson(reader)
        46 -> is_auto_recording = nullableBooleanAdapter.fromJson(reader)
        47 -> is_coachable = nullableBooleanAdapter.fromJson(reader)
        48 -> is_recording = nullableBooleanAdapter.fromJson(reader)
        49 -> is_uberconference = nullableBooleanAdapter.fromJson(reader)
        50 -> key = nullableStringAdapter.fromJson(reader)
        51 -> num_participants = nullableIntAdapter.fromJson(reader)
        52 -> on_call_count = nullableIntAdapter.fromJson(reader)
        53 -> operator_target = nullableOperatorTargetAdapter.fromJson(reader)
        // A null list stays null and an empty array gives an empty list, so callers can tell the
        // two apart.
        54 -> participants = nullableListOfParticipantAdapter.fromJson(reader)
        55 -> proxy_target_key = nullableStringAdapter.fromJson(reader)
        56 -> proxy_target_short_key = nullableStringAdapter.fromJson(reader)
        57 -> rating = nullableIntAdapter.fromJson(reader)
        58 -> root_call_has_recordings = nullableBooleanAdapter.fromJson(reader)
        59 -> save_transcript = nullableBooleanAdapter.fromJson(reader)
        60 -> should_record_screen = nullableBooleanAdapter.fromJson(reader)
        61 -> start_date = nullableLongAdapter.fromJson(reader)
        // state is kept as the raw string; no values are checked here.
        62 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        63 -> swap_call_id = nullableLongAdapter.fromJson(reader)
        64 -> target_key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target_key", "target_key", reader)
        65 -> target_short_key = nullableStringAdapter.fromJson(reader)
        66 -> transfer_to = nullableStringAdapter.fromJson(reader)
        67 -> transferred_from = nullableTransferredFromAdapter.fromJson(reader)
        68 -> transferred_from_key = nullableStringAdapter.fromJson(reader)
        69 -> transferred_to_key = nullableStringAdapter.fromJson(reader)
        70 -> uber_phone = nullableStringAdapter.fromJson(reader)
        // The last position in options; a new name added to the table needs a branch here with its
        // index.
        71 -> user_id = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key, and skipValue then consumes its whole value,
          // including nested arrays or objects, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller reading a list of calls is left at the next element.
    reader.endObject()
    // Named arguments are evaluated in the order written. When several required fields are
    // missing, the first one listed throws. For example, {"id":5,"state":"x"} fails on contact_key
    // before external_endpoint is checked. missingProperty reports both the field name and the
    // reader's path.
    return Call(
        admin_call_recording = admin_call_recording,
        admin_call_recording_override = admin_call_recording_override,
        allow_pause_recording = allow_pause_recording,
        beta_callai = beta_callai,
        blocked = blocked,
        bridge = bridge,
        callai_active = callai_active,
        callai_pausable = callai_pausable,
        callback_fulfilled = callback_fulfilled,
        caller_id_verification = caller_id_verification,
        contact_id = contact_id,
        contact_key = contact_key ?: throw Util.missingProperty("contact_key", "contact_key", reader),
        contact = contact,
        date_connected = date_connected,
        date_ended = date_ended,
        date_first_rang = date_first_rang,
        date_modified = date_modified,
        date_queued = date_queued,
        date_rang = date_rang,
        date_started = date_started,
        device_type = device_type,
        direction = direction,
        display_entry_point = display_entry_point,
        display_external_endpoint = display_external_endpoint,
        display_transfer_to = display_transfer_to,
        duration_connected = duration_connected,
        duration = duration,
        end_date = end_date,
        entry_point = entry_point,
        entry_point_call_id = entry_point_call_id,
        entry_point_internal_endpoint = entry_point_internal_endpoint,
        entry_point_did = entry_point_did,
        entry_point_target_key = entry_point_target_key,
        entry_point_target_short_key = entry_point_target_short_key,
        entry_point_recording = entry_point_recording,
        extended = extended,
        external_endpoint = external_endpoint ?: throw Util.missingProperty("external_endpoint", "external_endpoint", reader),
        external_leg_id = external_leg_id,
        e2e_calls_timestamps = e2e_calls_timestamps ?: "",
        group_recording_toggleable = group_recording_toggleable,
        has_callai = has_callai,
        has_screen_recordings = has_screen_recordings,
        has_summary = has_summary,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        internal_endpoint = internal_endpoint,
        internal_leg_ids = internal_leg_ids,
        is_auto_recording = is_auto_recording,
        is_coachable = is_coachable,
        is_recording = is_recording,
        is_uberconference = is_uberconference,
        key = key,
        num_participants = num_participants,
        on_call_count = on_call_count,
        operator_target = operator_target,
        participants = participants,
        proxy_target_key = proxy_target_key,
        proxy_target_short_key = proxy_target_short_key,
        rating = rating,
        root_call_has_recordings = root_call_has_recordings,
        save_transcript = save_transcript,
        should_record_screen = should_record_screen,
        start_date = start_date,
        state = state ?: throw Util.missingProperty("state", "state", reader),
        swap_call_id = swap_call_id,
        target_key = target_key ?: throw Util.missingProperty("target_key", "target_key", reader),
        target_short_key = target_short_key,
        transfer_to = transfer_to,
        transferred_from = transferred_from,
        transferred_from_key = transferred_from_key,
        transferred_to_key = transferred_to_key,
        uber_phone = uber_phone,
        user_id = user_id
    )
  }

  /**
   * Writes all 72 fields in one fixed order, which does not affect reading, since fromJson matches
   * keys by name. Whether null-valued keys appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Call?) {
    if (value_ == null) {
      // Writing a null Call fails here; callers that may hold null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, so output read back through
    // fromJson matches it field for field.
    writer.beginObject()
    writer.name("admin_call_recording")
    nullableBooleanAdapter.toJson(writer, value_.admin_call_recording)
    writer.name("admin_call_recording_override")
    nullableBooleanAdapter.toJson(writer, value_.admin_call_recording_override)
    writer.name("allow_pause_recording")
    nullableBooleanAdapter.toJson(writer, value_.allow_pause_recording)
    writer.name("beta_callai")
    nullableBooleanAdapter.toJson(writer, value_.beta_callai)
    writer.name("blocked")
    nullableStringAdapter.toJson(writer, value_.blocked)
    writer.name("bridge")
    nullableStringAdapter.toJson(writer, value_.bridge)
    writer.name("callai_active")
    nullableBooleanAdapter.toJson(writer, value_.callai_active)
    writer.name("callai_pausable")
    nullableBooleanAdapter.toJson(writer, value_.callai_pausable)
    writer.name("callback_fulfilled")
    // On writing, Moshi picks the adapter for the value's runtime class. A value read earlier as a
    // Double is written back as a number, for example 1.0.
    nullableAnyAdapter.toJson(writer, value_.callback_fulfilled)
    writer.name("caller_id_verification")
    nullableStringAdapter.toJson(writer, value_.caller_id_verification)
    writer.name("contact_id")
    nullableStringAdapter.toJson(writer, value_.contact_id)
    writer.name("contact_key")
    // The required fields are non-null on Call, so the non-null adapter always has a value to
    // write.
    stringAdapter.toJson(writer, value_.contact_key)
    writer.name("contact")
    nullableContactAdapter.toJson(writer, value_.contact)
    writer.name("date_connected")
    nullableLongAdapter.toJson(writer, value_.date_connected)
    writer.name("date_ended")
    nullableLongAdapter.toJson(writer, value_.date_ended)
    writer.name("date_first_rang")
    nullableLongAdapter.toJson(writer, value_.date_first_rang)
    writer.name("date_modified")
    nullableLongAdapter.toJson(writer, value_.date_modified)
    writer.name("date_queued")
    nullableLongAdapter.toJson(writer, value_.date_queued)
    writer.name("date_rang")
    nullableLongAdapter.toJson(writer, value_.date_rang)
    writer.name("date_started")
    nullableLongAdapter.toJson(writer, value_.date_started)
    writer.name("device_type")
    nullableStringAdapter.toJson(writer, value_.device_type)
    writer.name("direction")
    nullableStringAdapter.toJson(writer, value_.direction)
    writer.name("display_entry_point")
    nullableStringAdapter.toJson(writer, value_.display_entry_point)
    writer.name("display_external_endpoint")
    nullableStringAdapter.toJson(writer, value_.display_external_endpoint)
    writer.name("display_transfer_to")
    nullableStringAdapter.toJson(writer, value_.display_transfer_to)
    writer.name("duration_connected")
    nullableLongAdapter.toJson(writer, value_.duration_connected)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("end_date")
    nullableLongAdapter.toJson(writer, value_.end_date)
    writer.name("entry_point")
    // The nested entry point is written by its own adapter, and null becomes a JSON null.
    nullableEntryPointAdapter.toJson(writer, value_.entry_point)
    writer.name("entry_point_call_id")
    nullableLongAdapter.toJson(writer, value_.entry_point_call_id)
    writer.name("entry_point_internal_endpoint")
    nullableStringAdapter.toJson(writer, value_.entry_point_internal_endpoint)
    writer.name("entry_point_did")
    nullableStringAdapter.toJson(writer, value_.entry_point_did)
    writer.name("entry_point_target_key")
    nullableStringAdapter.toJson(writer, value_.entry_point_target_key)
    writer.name("entry_point_target_short_key")
    nullableStringAdapter.toJson(writer, value_.entry_point_target_short_key)
    writer.name("entry_point_recording")
    nullableBooleanAdapter.toJson(writer, value_.entry_point_recording)
    writer.name("extended")
    nullableIntAdapter.toJson(writer, value_.extended)
    writer.name("external_endpoint")
    stringAdapter.toJson(writer, value_.external_endpoint)
    writer.name("external_leg_id")
    nullableStringAdapter.toJson(writer, value_.external_leg_id)
    writer.name("e2e_calls_timestamps")
    // Written even when it holds the fallback that fromJson gave an absent key, so a round trip
    // always puts this key in the output.
    stringAdapter.toJson(writer, value_.e2e_calls_timestamps)
    writer.name("group_recording_toggleable")
    nullableBooleanAdapter.toJson(writer, value_.group_recording_toggleable)
    writer.name("has_callai")
    nullableBooleanAdapter.toJson(writer, value_.has_callai)
    writer.name("has_screen_recordings")
    nullableBooleanAdapter.toJson(writer, value_.has_screen_recordings)
    writer.name("has_summary")
    nullableBooleanAdapter.toJson(writer, value_.has_summary)
    writer.name("id")
    // id is a non-null Long, so it is always written as a number.
    longAdapter.toJson(writer, value_.id)
    writer.name("internal_endpoint")
    nullableStringAdapter.toJson(writer, value_.internal_endpoint)
    writer.name("internal_leg_ids")
    nullableListOfStringAdapter.toJson(writer, value_.internal_leg_ids)
    writer.name("is_auto_recording")
    nullableBooleanAdapter.toJson(writer, value_.is_auto_recording)
    writer.name("is_coachable")
    nullableBooleanAdapter.toJson(writer, value_.is_coachable)
    writer.name("is_recording")
    nullableBooleanAdapter.toJson(writer, value_.is_recording)
    writer.name("is_uberconference")
    nullableBooleanAdapter.toJson(writer, value_.is_uberconference)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("num_participants")
    nullableIntAdapter.toJson(writer, value_.num_participants)
    writer.name("on_call_count")
    nullableIntAdapter.toJson(writer, value_.on_call_count)
    writer.name("operator_target")
    nullableOperatorTargetAdapter.toJson(writer, value_.operator_target)
    writer.name("participants")
    // Each participant is written by the Participant adapter; null writes a JSON null, not an
    // empty array.
    nullableListOfParticipantAdapter.toJson(writer, value_.participants)
    writer.name("proxy_target_key")
    nullableStringAdapter.toJson(writer, value_.proxy_target_key)
    writer.name("proxy_target_short_key")
    nullableStringAdapter.toJson(writer, value_.proxy_target_short_key)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("root_call_has_recordings")
    nullableBooleanAdapter.toJson(writer, value_.root_call_has_recordings)
    writer.name("save_transcript")
    nullableBooleanAdapter.toJson(writer, value_.save_transcript)
    writer.name("should_record_screen")
    nullableBooleanAdapter.toJson(writer, value_.should_record_screen)
    writer.name("start_date")
    nullableLongAdapter.toJson(writer, value_.start_date)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("swap_call_id")
    nullableLongAdapter.toJson(writer, value_.swap_call_id)
    writer.name("target_key")
    stringAdapter.toJson(writer, value_.target_key)
    writer.name("target_short_key")
    nullableStringAdapter.toJson(writer, value_.target_short_key)
    writer.name("transfer_to")
    nullableStringAdapter.toJson(writer, value_.transfer_to)
    writer.name("transferred_from")
    // The nested transfer origin goes through its own adapter, like contact and operator_target
    // above.
    nullableTransferredFromAdapter.toJson(writer, value_.transferred_from)
    writer.name("transferred_from_key")
    nullableStringAdapter.toJson(writer, value_.transferred_from_key)
    writer.name("transferred_to_key")
    nullableStringAdapter.toJson(writer, value_.transferred_to_key)
    writer.name("uber_phone")
    nullableStringAdapter.toJson(writer, value_.uber_phone)
    writer.name("user_id")
    // The last key written; a field added to Call needs its own name and value pair here, and a
    // name in options, to round-trip.
    nullableLongAdapter.toJson(writer, value_.user_id)
    // Closes the object the beginObject above opened.
    writer.endObject()
  }
}
