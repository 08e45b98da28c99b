/*
 * Converts TypingResponse values to and from JSON objects keyed feed_key, is_typing, contact_key
 * and target_key, all four of which must be present and non-null. fromJson reads the object once,
 * matching each key by its index in options and holding the value in a local. Only after the
 * closing brace does it check that every local was set and build the result. toJson writes the
 * four keys in a fixed order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util

class TypingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypingResponse>() {
    // TypingResponse
    private val options: JsonReader.Options =
        JsonReader.Options.of("feed_key", "is_typing", "contact_key", "target_key")

    /**
     * This one String adapter is reused for contact_key and target_key, not only feed_key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "feedKey"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isTyping"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TypingResponse {
        reader.beginObject()
        var feedKey: String? = null
        var isTyping: Boolean? = null
        var contactKey: String? = null
        var targetKey: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's position in options (0 feed_key, 1 is_typing, 2
            // contact_key, 3 target_key) or -1 for any other key; a repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    feedKey = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key only fails
                    // after the loop, so the two cases give different errors.
                    if (feedKey == null) {
                        throw Util.unexpectedNull("feedKey", "feed_key", reader)
                    }
                }

                1 -> {
                    isTyping = booleanAdapter.fromJson(reader)
                    if (isTyping == null) {
                        throw Util.unexpectedNull("isTyping", "is_typing", reader)
                    }
                }

                2 -> {
                    contactKey = stringAdapter.fromJson(reader)
                    if (contactKey == null) {
                        throw Util.unexpectedNull("contactKey", "contact_key", reader)
                    }
                }

                3 -> {
                    targetKey = stringAdapter.fromJson(reader)
                    if (targetKey == null) {
                        throw Util.unexpectedNull("targetKey", "target_key", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 the name has not been consumed yet, so both the name and its whole
                    // value, nested content included, must be skipped before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in field order, so the error names the first missing key: an object holding
        // only is_typing reports feedKey.
        if (feedKey == null) {
            throw Util.missingProperty("feedKey", "feed_key", reader)
        }
        if (isTyping == null) {
            throw Util.missingProperty("isTyping", "is_typing", reader)
        }
        if (contactKey == null) {
            throw Util.missingProperty("contactKey", "contact_key", reader)
        }
        if (targetKey == null) {
            throw Util.missingProperty("targetKey", "target_key", reader)
        }
        return TypingResponse(
            feedKey,
            isTyping,
            contactKey,
            targetKey
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TypingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feed_key")
        stringAdapter.toJson(writer, value.feedKey)
        writer.name("is_typing")
        booleanAdapter.toJson(writer, value.isTyping)
        writer.name("contact_key")
        stringAdapter.toJson(writer, value.contactKey)
        writer.name("target_key")
        stringAdapter.toJson(writer, value.targetKey)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TypingResponse)"
    }

}
