/*
 * Converts Member to and from JSON with Moshi, using one string adapter for all three fields.
 * fromJson fills local variables as names arrive in any order and skips unknown names. It builds
 * the Member only after the object ends, so each field must be both present and non-null. toJson
 * writes the three names in a fixed order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
    /**
     * selectName returns indices 0 to 2, which map to the when branches below in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "image_url", "key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "display_name")

    /**
     * 28 is 21 characters for the prefix, 6 for Member and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Member").append(')')
        }

    override fun fromJson(reader: JsonReader): Member {
        var display_name: String? = null
        var image_url: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a missing name is
                // caught only after endObject.
                0 -> display_name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("display_name", "display_name", reader)
                1 -> image_url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image_url", "image_url", reader)
                2 -> key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null here never appeared in the object, and missingProperty
        // reports it.
        return Member(
            display_name = display_name ?: throw Util.missingProperty("display_name", "display_name",
                    reader),
            image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Member?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.display_name)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
