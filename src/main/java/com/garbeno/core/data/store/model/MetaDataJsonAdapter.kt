/*
 * Converts MetaData to and from a JSON object with two optional string properties, type and type1.
 * fromJson reads the names in any order, ignores unknown ones and never fails for a missing or
 * null field. toJson writes both names in a fixed order.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "type1")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"MetaData"}${')'}"
    }

    override fun fromJson(reader: JsonReader): MetaData {
        var _reader = reader
        _reader.beginObject()
        var type: String? = null
        // Holds the JSON type1 value, which is passed to the type1 parameter when the object is
        // built.
        var subtype: String? = null

        while (_reader.hasNext()) {
            // Index 0 is type and index 1 is type1, matching the order of the options table.
            when (_reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(_reader)
                1 -> subtype = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return MetaData(
                type = type,
                type1 = subtype
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetaData?) {
        // A null MetaData is refused here; nullable values need the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("type1")
        nullableStringAdapter.toJson(writer, value_.type1)

        writer.endObject()
    }
}
