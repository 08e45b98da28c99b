/*
 * Reads and writes UiStates as a JSON object with a single leftbar key, handing the nested object
 * to the Leftbar adapter that Moshi supplies. No key is required: fromJson skips unknown keys and
 * leaves leftbar null when it is absent.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.data.network.model.UiStates.Leftbar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class UiStatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiStates>() {
    // UiStates
    private val options: JsonReader.Options = JsonReader.Options.of("leftbar")

    /**
     * Moshi supplies this adapter, so reading and writing the nested leftbar object both go
     * through it.
     */
    private val nullableLeftbarAdapter: JsonAdapter<Leftbar> = moshi.adapter(
        Leftbar::class.java,
        emptySet(), "leftbar"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UiStates {
        reader.beginObject()
        var leftbar: Leftbar? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated leftbar key overwrites the earlier value; unknown keys fall to -1 and
                // are skipped with their values.
                0 -> leftbar = nullableLeftbarAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is validated here, so {} yields UiStates(null).
        return UiStates(
            leftbar
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UiStates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leftbar")
        nullableLeftbarAdapter.toJson(writer, value.leftbar)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UiStates)"
    }

}
