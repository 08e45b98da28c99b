/*
 * Reads and writes NlpEventsJson with Moshi. fromJson requires entry_point_call_id and payload,
 * accepts a null or missing send_uuid, and skips unknown keys. toJson writes the three keys in a
 * fixed order. payload is decoded through a list-of-lists adapter, so each row element arrives in
 * Moshi's default shape for Any.
 */
package com.garbeno.realtimeai.data.pusher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NlpEventsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<NlpEventsJson>() {

    /**
     * Branch indices 0 to 2 in fromJson follow this order of names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entry_point_call_id", "payload",
        "send_uuid")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "entry_point_call_id")

    /**
     * Elements typed Any decode as Moshi's defaults: JSON numbers become Double, objects become
     * Map, strings stay String. This is why parseEvents can read the confidence as a Number and
     * the category from a Map.
     */
    private val payloadAdapter: JsonAdapter<List<List<Any>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, Any::class.java)), emptySet(), "payload")

    /**
     * Nullable despite its name; it only serves send_uuid, so a JSON null there is accepted.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "send_uuid")

    override fun fromJson(reader: JsonReader): NlpEventsJson {
        var entryPointCallId: Long? = null
        var payload: List<List<Any>>? = null
        var sendUuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null for entry_point_call_id or payload throws a JsonDataException; a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> entryPointCallId = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("entry_point_call_id", "entry_point_call_id", reader)
                1 -> payload = payloadAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("payload", "payload", reader)
                2 -> sendUuid = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing entry_point_call_id or payload throws here, after the whole object has been
        // read.
        return NlpEventsJson(
            entry_point_call_id = entryPointCallId ?:
                throw Util.missingProperty("entry_point_call_id", "entry_point_call_id", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
            send_uuid = sendUuid
        )
    }

    override fun toJson(writer: JsonWriter, value_: NlpEventsJson?) {
        // Null is rejected; writing nullable values needs the nullSafe() wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("entry_point_call_id")
        longAdapter.toJson(writer, value_.entry_point_call_id)
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.name("send_uuid")
        stringAdapter.toJson(writer, value_.send_uuid)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NlpEventsJson)"
}
