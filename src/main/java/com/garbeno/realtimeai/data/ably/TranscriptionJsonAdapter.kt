/*
 * Reads and writes Transcription JSON with Moshi's streaming reader and writer. fromJson walks the
 * object once and matches each key to an index in options. It rejects explicit nulls in required
 * fields as they arrive, then checks after the object closes that all four required fields
 * appeared. toJson writes all five fields back in one fixed order.
 */
package com.garbeno.realtimeai.data.ably

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TranscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Transcription>() {
    /**
     * The position of each name is the index selectName returns, so these names must stay in step
     * with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("entry_point_call_id", "call_id", "voiceai_id", "payload", "send_uuid")
    private val entryPointCallIdAdapter: JsonAdapter<Long> = moshi
        .adapter(Long::class.javaPrimitiveType, emptySet(),
            "entry_point_call_id")
    /**
     * One adapter serves call_id, voiceai_id and payload, since all three are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "call_id")
    /**
     * Typed as nullable because send_uuid may be null or absent.
     */
    private val sendUuidAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "send_uuid")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Transcription {
        // null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var entryPointCallId: Long? = null
        var callId: String? = null
        var voiceaiId: String? = null
        var payload: String? = null
        var sendUuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(this.options)) {
                0 -> {
                    entryPointCallId = this.entryPointCallIdAdapter.fromJson(reader)
                    if (entryPointCallId == null) {
                        // An explicit JSON null for a required field fails with a
                        // JsonDataException naming the field, rather than being treated as
                        // missing.
                        throw Util.unexpectedNull("entry_point_call_id",
                            "entry_point_call_id", reader)
                    }
                }
                1 -> {
                    callId = this.stringAdapter.fromJson(reader)
                    if (callId == null) {
                        throw Util.unexpectedNull("call_id", "call_id", reader)
                    }
                }
                2 -> {
                    voiceaiId = this.stringAdapter.fromJson(reader)
                    if (voiceaiId == null) {
                        throw Util.unexpectedNull("voiceai_id", "voiceai_id", reader)
                    }
                }
                3 -> {
                    payload = this.stringAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
                // send_uuid accepts null and may be absent without error.
                4 -> sendUuid = this.sendUuidAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value lets unknown keys with nested values, such as
                    // "extra":{"a":1}, pass without breaking the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"call_id":"c","voiceai_id":"v","payload":"p"} reaches here with no
        // entry_point_call_id and throws for it.
        if (entryPointCallId == null) {
            throw Util.missingProperty("entry_point_call_id", "entry_point_call_id", reader)
        }
        if (callId == null) {
            throw Util.missingProperty("call_id", "call_id", reader)
        }
        if (voiceaiId == null) {
            throw Util.missingProperty("voiceai_id", "voiceai_id", reader)
        }
        if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader)
        }
        return Transcription(entryPointCallId, callId, voiceaiId, payload, sendUuid)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Transcription?) {
        if (value_ == null) {
            // Nullable input is accepted only through a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry_point_call_id")
        this.entryPointCallIdAdapter.toJson(writer, value_.entry_point_call_id)
        writer.name("call_id")
        this.stringAdapter.toJson(writer, value_.call_id)
        writer.name("voiceai_id")
        this.stringAdapter.toJson(writer, value_.voiceai_id)
        writer.name("payload")
        this.stringAdapter.toJson(writer, value_.payload)
        // send_uuid is always written, even when it is null.
        writer.name("send_uuid")
        this.sendUuidAdapter.toJson(writer, value_.send_uuid)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Transcription)"
    }
}
