/*
 * Converts CallAiLeg to and from JSON with Moshi's streaming reader and writer. fromJson matches
 * each field name against the options table and decodes its value into a local with the adapter
 * for its type. It builds the object only after the closing brace, so required fields are checked
 * once every name has been seen. toJson writes the five fields back in a fixed order.
 */
package com.garbeno.realtimeai.data.ably

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CallAiLegJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallAiLeg>() {

    /**
     * The position of each name is the index selectName returns below, from 0 for
     * entry_point_call_id to 4 for send_uuid, with -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entry_point_call_id",
        "call_id",
        "voiceai_id",
        "start_time",
        "send_uuid",
    )

    private val entryPointCallIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "entry_point_call_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "call_id")

    /**
     * Typed as nullable so send_uuid may hold null, unlike the other string fields read through
     * stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "send_uuid")

    override fun fromJson(reader: JsonReader): CallAiLeg {
        reader.beginObject()

        var entryPointCallId: Long? = null
        var callId: String? = null
        var voiceaiId: String? = null
        var startTime: String? = null
        var sendUuid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null in a required field throws at once; an absent field is
                // only caught after the loop.
                0 -> entryPointCallId = entryPointCallIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("entry_point_call_id", "entry_point_call_id", reader)
                1 -> callId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("call_id", "call_id", reader)
                2 -> voiceaiId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("voiceai_id", "voiceai_id", reader)
                3 -> startTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start_time", "start_time", reader)
                4 -> sendUuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // message do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A required local that is still null here means the name never appeared, so
        // missingProperty throws; a message lacking start_time fails even when the other four
        // fields are valid.
        return CallAiLeg(
            entry_point_call_id = entryPointCallId
                ?: throw Util.missingProperty("entry_point_call_id", "entry_point_call_id", reader),
            call_id = callId
                ?: throw Util.missingProperty("call_id", "call_id", reader),
            voiceai_id = voiceaiId
                ?: throw Util.missingProperty("voiceai_id", "voiceai_id", reader),
            start_time = startTime
                ?: throw Util.missingProperty("start_time", "start_time", reader),
            send_uuid = sendUuid
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallAiLeg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("entry_point_call_id")
        entryPointCallIdAdapter.toJson(writer, value_.entry_point_call_id)

        writer.name("call_id")
        stringAdapter.toJson(writer, value_.call_id)

        writer.name("voiceai_id")
        stringAdapter.toJson(writer, value_.voiceai_id)

        writer.name("start_time")
        stringAdapter.toJson(writer, value_.start_time)

        writer.name("send_uuid")
        nullableStringAdapter.toJson(writer, value_.send_uuid)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CallAiLeg)"
}
