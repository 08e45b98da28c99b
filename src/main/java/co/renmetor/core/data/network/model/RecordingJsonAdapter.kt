/*
 * Converts Recording to and from a JSON object with five keys, where id is the only required one.
 * fromJson reads pairs in any order into locals, rejects a JSON null id at once and an absent id
 * after the object ends, and leaves the other fields null when missing or null. toJson writes all
 * keys in fixed order.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecordingJsonAdapter(moshi: Moshi) : JsonAdapter<Recording>() {
  /**
   * Position in this list gives the branch number in fromJson: date 0, duration 1, id 2,
   * recording_url 3, transcription_text 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "duration", "id",
      "recording_url", "transcription_text")

  /**
   * Serves both date and duration.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "date")

  /**
   * Non-null type for id, the one required field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Serves both recording_url and transcription_text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recording_url")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Recording").append(')') }

  override fun fromJson(reader: JsonReader): Recording {
    reader.beginObject()
    var date: Long? = null
    var duration: Long? = null
    var id: String? = null
    var recording_url: String? = null
    var transcription_text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableLongAdapter.fromJson(reader)
        1 -> duration = nullableLongAdapter.fromJson(reader)
        // For {"id":null} this throws unexpectedNull instead of storing null.
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> recording_url = nullableStringAdapter.fromJson(reader)
        4 -> transcription_text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Recording(
        date = date,
        duration = duration,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recording_url = recording_url,
        transcription_text = transcription_text
    )
  }

  override fun toJson(writer: JsonWriter, value_: Recording?) {
    // Null values are rejected; wrap with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableLongAdapter.toJson(writer, value_.date)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("id")
    // Uses the non-null adapter since id can never be null on a Recording.
    stringAdapter.toJson(writer, value_.id)
    writer.name("recording_url")
    nullableStringAdapter.toJson(writer, value_.recording_url)
    writer.name("transcription_text")
    nullableStringAdapter.toJson(writer, value_.transcription_text)
    writer.endObject()
  }
}
