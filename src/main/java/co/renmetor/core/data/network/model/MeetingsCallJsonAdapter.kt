package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED FILE - DO NOT EDIT
 */
public class MeetingsCallJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MeetingsCall>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date_connected", "end_date", "id", "num_participants", "on_call_count", "on_call_participants", "participants", "start_date", "state", "user_id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "date_connected")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "num_participants")

  private val nullableListOfMeetingsParticipantAdapter: JsonAdapter<List<MeetingsParticipant>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MeetingsParticipant::class.java), emptySet(), "on_call_participants")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "state")

  override fun fromJson(reader: JsonReader): MeetingsCall {
    var date_connected: Long? = null
    var end_date: Long? = null
    var id: Long? = null
    var num_participants: Int? = null
    var on_call_count: Int? = null
    var on_call_participants: List<MeetingsParticipant>? = null
    var participants: List<MeetingsParticipant>? = null
    var start_date: Long? = null
    var state: String? = null
    var user_id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date_connected = nullableLongAdapter.fromJson(reader)
        1 -> end_date = nullableLongAdapter.fromJson(reader)
        2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> num_participants = nullableIntAdapter.fromJson(reader)
        4 -> on_call_count = nullableIntAdapter.fromJson(reader)
        5 -> on_call_participants = nullableListOfMeetingsParticipantAdapter.fromJson(reader)
        6 -> participants = nullableListOfMeetingsParticipantAdapter.fromJson(reader)
        7 -> start_date = nullableLongAdapter.fromJson(reader)
        8 -> state = nullableStringAdapter.fromJson(reader)
        9 -> user_id = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MeetingsCall(
      date_connected = date_connected,
      end_date = end_date,
      id = id ?: throw Util.missingProperty("id", "id", reader),
      num_participants = num_participants,
      on_call_count = on_call_count,
      on_call_participants = on_call_participants,
      participants = participants,
      start_date = start_date,
      state = state,
      user_id = user_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: MeetingsCall?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_connected")
    nullableLongAdapter.toJson(writer, value_.date_connected)
    writer.name("end_date")
    nullableLongAdapter.toJson(writer, value_.end_date)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("num_participants")
    nullableIntAdapter.toJson(writer, value_.num_participants)
    writer.name("on_call_count")
    nullableIntAdapter.toJson(writer, value_.on_call_count)
    writer.name("on_call_participants")
    nullableListOfMeetingsParticipantAdapter.toJson(writer, value_.on_call_participants)
    writer.name("participants")
    nullableListOfMeetingsParticipantAdapter.toJson(writer, value_.participants)
    writer.name("start_date")
    nullableLongAdapter.toJson(writer, value_.start_date)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value_.user_id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MeetingsCall").append(')')
    }
}
