/*
 * Parses and writes MetaData as a JSON object whose type and type1 fields share one nullable
 * String adapter. Neither field is required, so an absent, null or unknown entry never causes an
 * error in fromJson.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MetaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "type1")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * 30 characters: 21 for the prefix, 8 for MetaData and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MetaData").append(')')
    }

    public override fun fromJson(reader: JsonReader): MetaData {
        var type: String? = null
        var type1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the two options gives -1 and is skipped together with its value; a
            // repeated name keeps the last value.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> type1 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaData(
            type = type,
            type1 = type1
        )
    }

    /**
     * A null argument throws instead of writing a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: MetaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("type1")
        nullableStringAdapter.toJson(writer, value.type1)
        writer.endObject()
    }
}
