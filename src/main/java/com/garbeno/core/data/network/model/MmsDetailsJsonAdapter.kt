/*
 * Converts MmsDetails to and from a JSON object holding a single required type string. fromJson
 * separates two failures: a type given as JSON null and a type that never appears.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MmsDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MmsDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * 32 characters: 21 for the prefix, 10 for MmsDetails and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MmsDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): MmsDetails {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"type":null} this throws unexpectedNull before the object is finished.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop assigns nothing, so missingProperty is thrown after endObject.
        return MmsDetails(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * toJson always emits the type field, which is non-null in the model.
     */
    public override fun toJson(writer: JsonWriter, value: MmsDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
