/*
 * Converts SimpleThreadMember to and from a JSON object with three string fields. fromJson reads
 * the object's names one at a time, matches each against options by index, and passes each value
 * through one shared string adapter; unknown names are skipped. A field sent as JSON null fails at
 * once, while a field that never appears fails only after the object closes. toJson writes the
 * three names in a fixed order and rejects a null value.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleThreadMemberJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleThreadMember>() {
    /**
     * The index order here sets the when branches below: 0 is displayName, 1 is key and 2 is
     * shortName.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("displayName", "key", "shortName")

    /**
     * One String adapter serves all three fields, since each of them is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "displayName"
    )

    override fun fromJson(reader: JsonReader): SimpleThreadMember {
        var displayName: String? = null
        var key: String? = null
        var shortName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull(
                            "displayName",
                            "displayName", reader
                        )
                    }
                }

                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }

                2 -> {
                    shortName = stringAdapter.fromJson(reader)
                    if (shortName == null) {
                        throw Util.unexpectedNull("shortName", "shortName", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks are reached only for fields that never appeared; a duplicate name simply
        // overwrites the earlier value.
        if (displayName == null) {
            throw Util.missingProperty("displayName", "displayName", reader)
        }
        if (key == null) {
            throw Util.missingProperty("key", "key", reader)
        }
        if (shortName == null) {
            throw Util.missingProperty("shortName", "shortName", reader)
        }
        return SimpleThreadMember(displayName, key, shortName)
    }

    override fun toJson(writer: JsonWriter, value_: SimpleThreadMember?) {
        // Nullable values must go through nullSafe(), which handles null before this adapter is
        // called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.endObject()
    }

    override fun toString(): String {
        return (StringBuilder(40).append("GeneratedJsonAdapter(")).append("SimpleThreadMember")
            .append(')').toString()
    }
}
