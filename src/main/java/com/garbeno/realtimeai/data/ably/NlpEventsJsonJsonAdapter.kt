/*
 * Converts NlpEventsJson to and from JSON with Moshi's streaming reader and writer. fromJson
 * collects the three known fields in any order into locals, skips unknown ones and builds the
 * object after the closing brace. entry_point_call_id and payload are required, and send_uuid is
 * optional. toJson writes the three names back in a fixed order.
 */
package com.garbeno.realtimeai.data.ably

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NlpEventsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NlpEventsJson>() {

    /**
     * Positions 0 to 2 are the cases matched by selectName below; -1 stands for an unrecognised
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entry_point_call_id",
        "payload",
        "send_uuid",
    )

    private val entryPointCallIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "entry_point_call_id")

    /**
     * Payload elements are decoded with Moshi's untyped handling, so JSON numbers arrive as
     * Double, objects as Map and strings as String, which is what parseEvents checks for.
     */
    private val payloadAdapter: JsonAdapter<List<List<Any>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, Any::class.java)
            ),
            emptySet(),
            "payload"
        )

    private val sendUuidAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "send_uuid")

    override fun fromJson(reader: JsonReader): NlpEventsJson {
        reader.beginObject()

        var entryPointCallId: Long? = null
        var payload: List<List<Any>>? = null
        var sendUuid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> entryPointCallId = entryPointCallIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("entry_point_call_id", "entry_point_call_id", reader)
                // A payload that is JSON null throws at once; an empty array is accepted and later
                // yields no events.
                1 -> payload = payloadAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payload", "payload", reader)
                2 -> sendUuid = sendUuidAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A required field that never appeared throws missingProperty here, while an absent
        // send_uuid just stays null.
        return NlpEventsJson(
            entry_point_call_id = entryPointCallId
                ?: throw Util.missingProperty("entry_point_call_id", "entry_point_call_id", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
            send_uuid = sendUuid
        )
    }

    override fun toJson(writer: JsonWriter, value_: NlpEventsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("entry_point_call_id")
        entryPointCallIdAdapter.toJson(writer, value_.entry_point_call_id)

        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)

        writer.name("send_uuid")
        sendUuidAdapter.toJson(writer, value_.send_uuid)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NlpEventsJson)"
}
