/*
 * Converts MeetingsCall to and from a JSON object through ten keys, handing each value to a
 * nullable Long, Int, String or MeetingsParticipant-list adapter from Moshi. fromJson accepts keys
 * in any order, skips unknown ones and leaves absent keys null, so a missing field never makes it
 * fail. hasRecap, access and isExternal are not among the keys. On reading they are skipped and
 * keep their null defaults, and toJson never writes them.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

class MeetingsCallJsonAdapter(moshi: Moshi) : JsonAdapter<MeetingsCall>() {
  /**
   * selectName returns the position in this list, so reordering it means renumbering the when
   * branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "dateConnected", "endDate", "id", "numParticipants", "onCallCount",
    "onCallParticipants", "participants", "startDate", "state", "userId",
  )
  private val nullableLongAdapter: JsonAdapter<Long?> =
    moshi.adapter(Long::class.javaObjectType, emptySet(), "dateConnected")
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "numParticipants")
  /**
   * One adapter serves both onCallParticipants and participants, and the parameterized List type
   * lets Moshi build an adapter for each MeetingsParticipant element.
   */
  private val nullableListOfMeetingsParticipantAdapter:
    JsonAdapter<List<MeetingsParticipant>?> =
      moshi.adapter(
        Types.newParameterizedType(List::class.java, MeetingsParticipant::class.java),
        emptySet(),
        "onCallParticipants",
      )
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "state")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("MeetingsCall").append(')')
  }

  override fun fromJson(reader: JsonReader): MeetingsCall {
    reader.beginObject()
    var dateConnected: Long? = null
    var endDate: Long? = null
    var id: Long? = null
    var numParticipants: Int? = null
    var onCallCount: Int? = null
    var onCallParticipants: List<MeetingsParticipant>? = null
    var participants: List<MeetingsParticipant>? = null
    var startDate: Long? = null
    var state: String? = null
    var userId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> dateConnected = nullableLongAdapter.fromJson(reader)
        1 -> endDate = nullableLongAdapter.fromJson(reader)
        2 -> id = nullableLongAdapter.fromJson(reader)
        3 -> numParticipants = nullableIntAdapter.fromJson(reader)
        4 -> onCallCount = nullableIntAdapter.fromJson(reader)
        5 -> onCallParticipants = nullableListOfMeetingsParticipantAdapter.fromJson(reader)
        6 -> participants = nullableListOfMeetingsParticipantAdapter.fromJson(reader)
        7 -> startDate = nullableLongAdapter.fromJson(reader)
        8 -> state = nullableStringAdapter.fromJson(reader)
        9 -> userId = nullableLongAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The arguments are positional and must follow the MeetingsCall constructor order, and the
    // three later parameters are left to their defaults.
    return MeetingsCall(
      dateConnected, endDate, id, numParticipants, onCallCount,
      onCallParticipants, participants, startDate, state, userId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MeetingsCall?) {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Keys are written in the same order as options, each through the same adapter that reads it.
    writer.name("dateConnected"); nullableLongAdapter.toJson(writer, value_!!.dateConnected)
    writer.name("endDate"); nullableLongAdapter.toJson(writer, value_.endDate)
    writer.name("id"); nullableLongAdapter.toJson(writer, value_.id)
    writer.name("numParticipants"); nullableIntAdapter.toJson(writer, value_.numParticipants)
    writer.name("onCallCount"); nullableIntAdapter.toJson(writer, value_.onCallCount)
    writer.name("onCallParticipants"); nullableListOfMeetingsParticipantAdapter.toJson(writer, value_.onCallParticipants)
    writer.name("participants"); nullableListOfMeetingsParticipantAdapter.toJson(writer, value_.participants)
    writer.name("startDate"); nullableLongAdapter.toJson(writer, value_.startDate)
    writer.name("state"); nullableStringAdapter.toJson(writer, value_.state)
    writer.name("userId"); nullableLongAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
