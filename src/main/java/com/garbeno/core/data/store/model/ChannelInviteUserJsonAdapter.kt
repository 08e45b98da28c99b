/*
 * Converts ChannelInviteUser to and from a JSON object with displayName, imageUrl and userKey keys
 * using Moshi. fromJson gathers each key into a local nullable while scanning the object, and
 * builds the result only after the closing brace. toJson writes the three keys in a fixed order
 * through the two String adapters.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChannelInviteUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelInviteUser>() {

    /**
     * The index order matters: selectName returns 0, 1 or 2 for these keys, and the branches in
     * fromJson rely on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("displayName", "imageUrl", "userKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayName")
    /**
     * This adapter uses the same String type as stringAdapter, but a JSON null passes through as
     * null instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): ChannelInviteUser {
        reader.beginObject()

        var displayName: String? = null
        var imageUrl: String? = null
        var userKey: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once, with the field name and
                // reader path.
                0 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "displayName", reader)

                1 -> imageUrl = nullableStringAdapter.fromJson(reader) // allow null

                2 -> userKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userKey", "userKey", reader)

                -1 -> {
                    // A result of -1 means the key is not in options, so both the name and its
                    // value are consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A required key that never appeared fails with missingProperty, while an absent imageUrl
        // stays null. If a key repeats, the last value wins.
        return ChannelInviteUser(
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            imageUrl = imageUrl,
            userKey = userKey ?: throw Util.missingProperty("userKey", "userKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChannelInviteUser?) {
        if (value_ == null) {
            // A null object is refused here; callers that need nulls wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("userKey")
        stringAdapter.toJson(writer, value_.userKey)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChannelInviteUser)"
}
