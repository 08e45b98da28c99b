/*
 * Converts between JSON objects and DutyStatusReason values, where name is required and type may
 * be absent or null. fromJson matches keys against the options table and builds the value only
 * after endObject, while toJson writes name and then type.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfficeSettings_DutyStatusReasonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficeSettings.DutyStatusReason>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(),
        "name"
    )

    /**
     * This uses the same String lookup as stringAdapter but is typed as nullable, so a JSON null
     * for type passes through instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(),
        "type"
    )

    override fun fromJson(reader: JsonReader): OfficeSettings.DutyStatusReason {
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or missing name fails, the first with unexpectedNull here and the second
                // with missingProperty below.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // An absent type and an explicit null type both end as null, so the two cases
                // cannot be told apart after reading.
                1 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OfficeSettings.DutyStatusReason(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OfficeSettings.DutyStatusReason?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"OfficeSettings.DutyStatusReason"})"
    }
}
