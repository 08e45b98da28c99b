/*
 * Converts MessageLinkContact to and from JSON with Moshi. Both string adapters are looked up for
 * the same type. The nullable one takes display_name, privacy and short_name as they come, and the
 * non-null one guards key and kind. fromJson collects values in local variables, skips unknown
 * names, and throws after the object ends if key or kind never appeared. The nullable fields have
 * no defaults, so an absent one is null. toJson writes all five names in declaration order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MessageLinkContactJsonAdapter(moshi: Moshi) : JsonAdapter<MessageLinkContact>() {
    /**
     * Positions 0 to 4 in this list are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "key", "kind",
        "privacy", "short_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "display_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    /**
     * 40 is 21 characters for the prefix, 18 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MessageLinkContact").append(')')
        }

    override fun fromJson(reader: JsonReader): MessageLinkContact {
        var display_name: String? = null
        var key: String? = null
        var kind: String? = null
        var privacy: String? = null
        var short_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> display_name = nullableStringAdapter.fromJson(reader)
                // A JSON null for key fails at once, and the same rule holds for kind below.
                1 -> key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                2 -> kind = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kind", "kind", reader)
                // For privacy and short_name, an explicit null and an absent name both leave null.
                3 -> privacy = nullableStringAdapter.fromJson(reader)
                4 -> short_name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only key and kind passes and gives null for the other three fields,
        // but an object without kind raises missingProperty.
        return MessageLinkContact(
            display_name = display_name,
            key = key ?: throw Util.missingProperty("key", "key", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            privacy = privacy,
            short_name = short_name
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageLinkContact?) {
        // Null input throws; wrap the adapter with nullSafe to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.display_name)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("privacy")
        nullableStringAdapter.toJson(writer, value_.privacy)
        writer.name("short_name")
        nullableStringAdapter.toJson(writer, value_.short_name)
        writer.endObject()
    }
}
