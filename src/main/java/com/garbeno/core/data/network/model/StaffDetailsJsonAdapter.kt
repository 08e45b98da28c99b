/*
 * Converts StaffDetails to and from a JSON object holding two string sets, "assistants" and
 * "executives", using one shared Moshi set adapter for both. Reading matches each name by its
 * index in the options table and keeps each field in a nullable local. The result is built only
 * after the object closes, and it fails if either field was absent or null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StaffDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<StaffDetails>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is assistants and 1 is
     * executives.
     */
    private val options = JsonReader.Options.of("assistants", "executives")

    /**
     * Both fields share this adapter because they have the same type and carry no qualifier
     * annotations.
     */
    private val setOfStringAdapter =
        moshi.adapter<Set<String>>(
            Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(),
            "assistants",
        )

    override fun fromJson(reader: JsonReader): StaffDetails {
        var assistants: Set<String>? = null
        var executives: Set<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For a name that is not in options, selectName returns -1.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once rather than being treated as a missing
                // key.
                0 -> assistants =
                    setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assistants",
                        "assistants",
                        reader,
                    )

                1 -> executives =
                    setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "executives",
                        "executives",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"assistants":[]} fails on
        // executives. If a key repeats, the later value wins.
        return StaffDetails(
            assistants =
            assistants ?: throw Util.missingProperty("assistants", "assistants", reader),
            executives =
            executives ?: throw Util.missingProperty("executives", "executives", reader),
        )
    }

    /**
     * Writing a null value is rejected, so callers must wrap this adapter to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value_: StaffDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assistants")
        setOfStringAdapter.toJson(writer, value_.assistants)
        writer.name("executives")
        setOfStringAdapter.toJson(writer, value_.executives)
        writer.endObject()
    }

    override fun toString(): String {
        // The 34 only sets the builder's starting capacity.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("StaffDetails")
            append(')')
        }
    }
}
