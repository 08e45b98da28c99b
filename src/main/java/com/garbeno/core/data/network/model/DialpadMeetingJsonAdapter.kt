/*
 * Converts between a meeting JSON object and DialpadMeeting for Moshi. Two adapters are looked up
 * once in the constructor: a String? adapter shared by ten fields, and a UniqueMeeting? adapter
 * for the nested unique_meeting object. fromJson matches keys by their position in the name table,
 * skips the rest and constructs the meeting after the closing brace. toJson writes all eleven
 * names in table order, so a written meeting reads back with the same values.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Moshi adapter for DialpadMeeting, written in the shape of the generated
 * UniqueMeetingJsonAdapter. Every field is nullable, so a missing key leaves it null.
 */
class DialpadMeetingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DialpadMeeting>() {
    /**
     * selectName indexes this list, so "unique_meeting" at index 5 lands in branch 5; a name added
     * here needs a branch with its index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "invite_id", "meeting_id", "dest_room_path", "dest_room_url", "url", "unique_meeting", "topic", "message", "chat_name", "contact_key", "target_key"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "invite_id"
    )

    /**
     * The nested meeting goes whole to the adapter Moshi resolves for UniqueMeeting, and a failure
     * inside it ends this read as well.
     */
    private val nullableUniqueMeetingAdapter: JsonAdapter<UniqueMeeting?> = moshi.adapter(
        UniqueMeeting::class.java,
        emptySet(), "unique_meeting"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DialpadMeeting {
        var invite_id: String? = null
        var meeting_id: String? = null
        var dest_room_path: String? = null
        var dest_room_url: String? = null
        var url: String? = null
        var unique_meeting: UniqueMeeting? = null
        var topic: String? = null
        var message: String? = null
        var chat_name: String? = null
        var contact_key: String? = null
        var target_key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // No else is needed, since selectName returns 0 to 10 or -1; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> invite_id = nullableStringAdapter.fromJson(reader)
                1 -> meeting_id = nullableStringAdapter.fromJson(reader)
                2 -> dest_room_path = nullableStringAdapter.fromJson(reader)
                3 -> dest_room_url = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> unique_meeting = nullableUniqueMeetingAdapter.fromJson(reader)
                6 -> topic = nullableStringAdapter.fromJson(reader)
                7 -> message = nullableStringAdapter.fromJson(reader)
                8 -> chat_name = nullableStringAdapter.fromJson(reader)
                9 -> contact_key = nullableStringAdapter.fromJson(reader)
                10 -> target_key = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so skipName consumes
                    // it first; skipValue then discards the value, nested structure included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eleven arguments are given, so a key absent from the JSON arrives as null; no field
        // is required, so this construction cannot fail on missing data.
        return DialpadMeeting(
            invite_id = invite_id,
            meeting_id = meeting_id,
            dest_room_path = dest_room_path,
            dest_room_url = dest_room_url,
            url = url,
            unique_meeting = unique_meeting,
            topic = topic,
            message = message,
            chat_name = chat_name,
            contact_key = contact_key,
            target_key = target_key
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DialpadMeeting?) {
        // A null meeting is refused; writing null is left to a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invite_id")
        nullableStringAdapter.toJson(writer, value.invite_id)
        writer.name("meeting_id")
        nullableStringAdapter.toJson(writer, value.meeting_id)
        writer.name("dest_room_path")
        nullableStringAdapter.toJson(writer, value.dest_room_path)
        writer.name("dest_room_url")
        nullableStringAdapter.toJson(writer, value.dest_room_url)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("unique_meeting")
        nullableUniqueMeetingAdapter.toJson(writer, value.unique_meeting)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value.topic)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("chat_name")
        nullableStringAdapter.toJson(writer, value.chat_name)
        writer.name("contact_key")
        nullableStringAdapter.toJson(writer, value.contact_key)
        writer.name("target_key")
        nullableStringAdapter.toJson(writer, value.target_key)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DialpadMeeting)"
    }
}
