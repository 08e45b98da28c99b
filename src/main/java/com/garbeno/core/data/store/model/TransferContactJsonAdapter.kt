/*
 * Converts TransferContact to and from a JSON object with three required string fields. fromJson
 * accepts the names in any order and rejects an explicit null at once. It rejects an absent name
 * after the closing brace, so the constructor is reached only with three non-null strings. toJson
 * writes the three names in a fixed order.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated-shape adapter of [TransferContact], as its store siblings have (the collection converter
 * stores it as JSON under its property names).
 */
class TransferContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferContact>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers that selectName returns in fromJson, so this
     * list and the when branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "imageUrl", "key")

    /**
     * One String adapter serves all three fields, since every field is a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): TransferContact {
        var displayName: String? = null
        var imageUrl: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"displayName":null} throws at this point, before any other name is
                // read.
                0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"displayName":"A","key":"k"} fails here on the absent imageUrl. An empty
        // string is accepted, because only null and absence are rejected.
        return TransferContact(
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TransferContact?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes all three names, in the same order as the options list.
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    /**
     * 37 = "GeneratedJsonAdapter(" (21) + "TransferContact" (15) + ")" (1).
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("TransferContact").append(')')
        }
}
