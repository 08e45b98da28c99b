/*
 * Reads and writes MessageRestriction as a JSON object with code and offending_keys, both
 * nullable, so fromJson never fails because a field is missing. The list adapter is requested for
 * the parameterized type List<String>, so each element is read as a String.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MessageRestrictionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageRestriction>() {
    /**
     * Index 0 is code and index 1 is offending_keys, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "offending_keys")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "offending_keys")

    /**
     * 40 characters: 21 for the prefix, 18 for MessageRestriction and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MessageRestriction").append(')')
    }

    public override fun fromJson(reader: JsonReader): MessageRestriction {
        var code: String? = null
        var offending_keys: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> offending_keys = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched names and their values are dropped, so extra fields in the input
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageRestriction(
            code = code,
            offending_keys = offending_keys
        )
    }

    /**
     * Throws on a null value; both fields are always written by name, and null values are handed
     * to the writer.
     */
    public override fun toJson(writer: JsonWriter, value: MessageRestriction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("offending_keys")
        nullableListOfStringAdapter.toJson(writer, value.offending_keys)
        writer.endObject()
    }
}
