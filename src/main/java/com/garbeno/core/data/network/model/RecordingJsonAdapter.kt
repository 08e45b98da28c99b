/*
 * Converts Recording objects to and from JSON objects with the keys date, duration, id,
 * recording_url and transcription_text, using Moshi. Reading matches each key to an index in a
 * fixed options table and hands its value to a delegate adapter built from the given Moshi
 * instance. The Recording is built only after the object closes. Writing emits all five keys in a
 * fixed order, including null values.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecordingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recording>() {
  /**
   * The indices 0 to 4 follow this key order and must stay in step with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "duration", "id",
      "recording_url", "transcription_text")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recording_url")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Recording").append(')') }

  override fun fromJson(reader: JsonReader): Recording {
    var date: Long? = null
    var duration: Long? = null
    var id: String? = null
    var recording_url: String? = null
    var transcription_text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableLongAdapter.fromJson(reader)
        1 -> duration = nullableLongAdapter.fromJson(reader)
        // Of the five fields, only id is non-nullable, so a null result here fails at once with an
        // error naming the key.
        2 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> recording_url = nullableStringAdapter.fromJson(reader)
        4 -> transcription_text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name lets payloads with extra keys parse instead of
          // failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check on id runs only after the whole object is read, so a JSON object without the key
    // fails here.
    return Recording(
        date = date,
        duration = duration,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recording_url = recording_url,
        transcription_text = transcription_text
    )
  }

  override fun toJson(writer: JsonWriter, value: Recording?) {
    // This adapter handles only non-null values, so callers writing a nullable Recording must wrap
    // it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableLongAdapter.toJson(writer, value.date)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value.duration)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("recording_url")
    nullableStringAdapter.toJson(writer, value.recording_url)
    writer.name("transcription_text")
    nullableStringAdapter.toJson(writer, value.transcription_text)
    writer.endObject()
  }
}
