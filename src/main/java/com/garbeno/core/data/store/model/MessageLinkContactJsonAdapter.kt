/*
 * Converts MessageLinkContact to and from a JSON object with five string properties. fromJson
 * reads the object in one pass, matches each name against the options table, keeps the values in
 * locals and builds the contact only after endObject. toJson writes all five names in a fixed
 * order. An explicit JSON null for key or kind fails inside the loop. Unknown names are skipped,
 * so extra properties do not break parsing.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageLinkContactJsonAdapter(moshi: Moshi) : JsonAdapter<MessageLinkContact>() {

    /**
     * selectName returns indexes 0 to 4 in this order, and the when branches in fromJson depend on
     * it, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "displayName", "key", "kind", "privacy", "shortName"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * It is obtained the same way as nullableStringAdapter, so the non-null rule for key and kind
     * is kept only by the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"MessageLinkContact"}${')'}"
    }

    override fun fromJson(reader: JsonReader): MessageLinkContact {
        var _reader = reader
        _reader.beginObject()
        var displayName: String? = null
        var key: String? = null
        var kind: String? = null
        var privacy: String? = null
        var shortName: String? = null

        while (_reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one.
            when (_reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(_reader)
                1 -> key = (stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                                "key",
                                "key",
                                _reader
                        ))
                2 -> kind = (stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                                "kind",
                                "kind",
                                _reader
                        ))
                3 -> privacy = nullableStringAdapter.fromJson(_reader)
                4 -> shortName = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A null local here means the name never appeared, so missingProperty is thrown instead of
        // unexpectedNull.
        return MessageLinkContact(
                displayName = displayName,
                key = key ?: throw Util.missingProperty("key", "key", _reader),
                kind = kind ?: throw Util.missingProperty("kind", "kind", _reader),
                privacy = privacy,
                shortName = shortName
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageLinkContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)

        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)

        writer.name("privacy")
        nullableStringAdapter.toJson(writer, value_.privacy)

        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)

        writer.endObject()
    }
}
