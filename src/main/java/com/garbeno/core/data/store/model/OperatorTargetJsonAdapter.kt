/*
 * Reads and writes OperatorTarget as a JSON object through Moshi, in the shape of a Moshi
 * generated adapter. fromJson matches each name against a fixed option list. For a repeated name
 * it keeps the last value, and it builds the object only after the closing brace. toJson writes
 * the six names in one fixed order.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OperatorTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OperatorTarget>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName", "displayPrimaryPhone",
        "imageUrl", "key", "primaryEmail", "type"
    )

    /**
     * One adapter serves all five optional fields; a JSON null simply leaves the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(),
        "displayName"
    )

    /**
     * The adapter's type alone does not stop a null; fromJson checks the key value itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(),
        "key"
    )

    override fun fromJson(reader: JsonReader): OperatorTarget {
        var displayName: String? = null
        var displayPrimaryPhone: String? = null
        var imageUrl: String? = null
        var key: String? = null
        var primaryEmail: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not among the options. Name and value are both skipped, so
            // unknown keys do not fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> displayPrimaryPhone = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // An explicit null for key throws here at once. A key that never appears is caught
                // after the loop instead.
                3 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                4 -> primaryEmail = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"type":"user"} throws missingProperty for key, while every other absent field
        // just becomes null.
        return OperatorTarget(
            displayName = displayName,
            displayPrimaryPhone = displayPrimaryPhone,
            imageUrl = imageUrl,
            key = key ?: throw Util.missingProperty("key", "key", reader),
            primaryEmail = primaryEmail,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: OperatorTarget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("displayPrimaryPhone")
        nullableStringAdapter.toJson(writer, value.displayPrimaryPhone)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("primaryEmail")
        nullableStringAdapter.toJson(writer, value.primaryEmail)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"OperatorTarget"})"
    }
}
