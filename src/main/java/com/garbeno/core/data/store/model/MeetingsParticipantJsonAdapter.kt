package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MeetingsParticipantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MeetingsParticipant>() {
  /**
   * selectName returns the index in this list, so 0 is displayName, 1 is imageUrl and 2 is userId. Reordering
   * the names changes which branch below handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "imageUrl", "userId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MeetingsParticipant").append(')')
  }

  /**
   * A key that is missing or JSON null leaves its field null. Unknown keys are skipped rather than
   * failing the parse.
   */
  override fun fromJson(reader: JsonReader): MeetingsParticipant {
    var displayName: String? = null
    var imageUrl: String? = null
    var userId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayName = nullableStringAdapter.fromJson(reader)
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> userId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MeetingsParticipant(
        displayName = displayName,
        imageUrl = imageUrl,
        userId = userId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MeetingsParticipant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always named, in this order, whether or not the value is null.
    writer.beginObject()
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
