/*
 * Reads and writes CallAiLeg as a JSON object with Moshi. fromJson collects each known key into a
 * nullable local and skips unknown keys. Once the whole object is consumed, it builds the value
 * and rejects any missing required key. toJson writes all five keys in a fixed order. The field
 * adapters are looked up from the Moshi instance once, at construction, and reused for every call.
 */
package com.garbeno.realtimeai.data.pusher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallAiLegJsonAdapter(moshi: Moshi) : JsonAdapter<CallAiLeg>() {

    /**
     * selectName returns the index of a name in this list, so branches 0 to 4 in fromJson depend
     * on this exact order; reordering it would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entry_point_call_id", "call_id",
        "voiceai_id", "start_time", "send_uuid")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "entry_point_call_id")

    /**
     * Shared by call_id, voiceai_id and start_time; a JSON null decodes to null, which fromJson
     * turns into an error for these required fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "call_id")

    /**
     * Used only for send_uuid, where a JSON null is kept as null instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "send_uuid")

    override fun fromJson(reader: JsonReader): CallAiLeg {
        var entryPointCallId: Long? = null
        var callId: String? = null
        var voiceaiId: String? = null
        var startTime: String? = null
        var sendUuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with an explicit null throws a JsonDataException for the required
            // fields. If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> entryPointCallId = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("entry_point_call_id", "entry_point_call_id", reader)
                1 -> callId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("call_id", "call_id", reader)
                2 -> voiceaiId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("voiceai_id", "voiceai_id", reader)
                3 -> startTime = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("start_time", "start_time", reader)
                4 -> sendUuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys return -1; skipping both the name and its value leaves the
                    // reader at the next key, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order, so {"call_id":"a"} fails first on
        // entry_point_call_id; an absent send_uuid simply stays null.
        return CallAiLeg(
            entry_point_call_id = entryPointCallId ?:
                throw Util.missingProperty("entry_point_call_id", "entry_point_call_id", reader),
            call_id = callId ?: throw Util.missingProperty("call_id", "call_id", reader),
            voiceai_id = voiceaiId ?: throw Util.missingProperty("voiceai_id", "voiceai_id", reader),
            start_time = startTime ?: throw Util.missingProperty("start_time", "start_time", reader),
            send_uuid = sendUuid
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallAiLeg?) {
        // A null value is refused here, so callers must wrap the adapter with nullSafe() to write
        // nulls.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("entry_point_call_id")
        longAdapter.toJson(writer, value_.entry_point_call_id)
        writer.name("call_id")
        stringAdapter.toJson(writer, value_.call_id)
        writer.name("voiceai_id")
        stringAdapter.toJson(writer, value_.voiceai_id)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.start_time)
        writer.name("send_uuid")
        // A null send_uuid goes through the nullable adapter; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.send_uuid)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CallAiLeg)"
}
