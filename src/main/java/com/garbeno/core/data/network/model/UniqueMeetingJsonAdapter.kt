/*
 * Reads and writes UniqueMeeting as a JSON object with meeting_id and room_path keys, both
 * optional. fromJson stores each matched value in a local, skips any other key, and builds the
 * result after the object closes; toJson writes both keys in that order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class UniqueMeetingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UniqueMeeting>() {
    // UniqueMeeting
    private val options: JsonReader.Options = JsonReader.Options.of("meeting_id", "room_path")

    /**
     * One String adapter, obtained once from Moshi, handles both meeting_id and room_path.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "meeting_id"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UniqueMeeting {
        reader.beginObject()
        var meeting_id: String? = null
        var room_path: String? = null
        while (reader.hasNext()) {
            // Index 0 is meeting_id and 1 is room_path, per options; a key given twice keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> meeting_id = nullableStringAdapter.fromJson(reader)
                1 -> room_path = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so {} yields UniqueMeeting(null, null).
        return UniqueMeeting(
            meeting_id,
            room_path
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UniqueMeeting?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meeting_id")
        nullableStringAdapter.toJson(writer, value.meeting_id)
        writer.name("room_path")
        nullableStringAdapter.toJson(writer, value.room_path)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UniqueMeeting)"
    }

}
