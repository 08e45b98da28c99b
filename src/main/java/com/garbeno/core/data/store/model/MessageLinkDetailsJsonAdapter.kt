/*
 * Reads and writes MessageLinkDetails as a JSON object of ten properties, three of them nested
 * contact objects. fromJson reads the object in one pass, sends each name by its index in the
 * options table to an adapter for that type, and assembles the result after endObject. Only key is
 * enforced: a JSON null for it fails during the loop, and its absence fails when the object is
 * built. toJson mirrors this and writes all ten names in the order of the options table.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageLinkDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<MessageLinkDetails>() {

    /**
     * selectName maps a name to its position in this list, and the when branches in fromJson rely
     * on that position. Reordering names here without renumbering the branches would store values
     * in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "contact",
                "date",
                "imageUrl",
                "key",
                "kind",
                "mmsUrl",
                "previewRemoved",
                "sender",
                "target",
                "text"
        )

    /**
     * One adapter serves contact, sender and target, so any rule it applies to a nested object
     * applies equally to all three.
     */
    private val nullableMessageLinkContactAdapter: JsonAdapter<MessageLinkContact?> =
        moshi.adapter(
                MessageLinkContact::class.java,
                emptySet(),
                "contact"
        )

    /**
     * The boxed Long type lets a JSON null date read as null instead of failing as the primitive
     * adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * It is boxed for the same reason as the date adapter, so previewRemoved can be true, false or
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "previewRemoved")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"MessageLinkDetails"}${')'}"
    }

    override fun fromJson(reader: JsonReader): MessageLinkDetails {
        var _reader = reader
        _reader.beginObject()
        var contact: MessageLinkContact? = null
        var date: Long? = null
        var imageUrl: String? = null
        var key: String? = null
        var kind: String? = null
        var mmsUrl: String? = null
        var previewRemoved: Boolean? = null
        var sender: MessageLinkContact? = null
        var target: MessageLinkContact? = null
        var text: String? = null

        while (_reader.hasNext()) {
            // Names not in the options table return -1, and their values are skipped whole,
            // including nested objects or arrays. A repeated name keeps its last value.
            when (_reader.selectName(options)) {
                0 -> {
                    contact = nullableMessageLinkContactAdapter.fromJson(_reader)
                }
                1 -> date = nullableLongAdapter.fromJson(_reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(_reader)
                3 -> key = (stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                                "key",
                                "key",
                                _reader
                        ))
                4 -> kind = nullableStringAdapter.fromJson(_reader)
                5 -> mmsUrl = nullableStringAdapter.fromJson(_reader)
                6 -> previewRemoved = nullableBooleanAdapter.fromJson(_reader)
                7 -> sender = nullableMessageLinkContactAdapter.fromJson(_reader)
                8 -> target = nullableMessageLinkContactAdapter.fromJson(_reader)
                9 -> text = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Each optional field passes through as read, so an absent property and an explicit JSON
        // null both end up as null.
        return MessageLinkDetails(
                contact = contact,
                date = date,
                imageUrl = imageUrl,
                key = key ?: throw Util.missingProperty("key", "key", _reader),
                kind = kind,
                mmsUrl = mmsUrl,
                previewRemoved = previewRemoved,
                sender = sender,
                target = target,
                text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageLinkDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to their nullable adapters. Whether they appear as JSON null or
        // are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("contact")
        nullableMessageLinkContactAdapter.toJson(writer, value_.contact)

        writer.name("date")
        nullableLongAdapter.toJson(writer, value_.date)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)

        writer.name("mmsUrl")
        nullableStringAdapter.toJson(writer, value_.mmsUrl)

        writer.name("previewRemoved")
        nullableBooleanAdapter.toJson(writer, value_.previewRemoved)

        writer.name("sender")
        nullableMessageLinkContactAdapter.toJson(writer, value_.sender)

        writer.name("target")
        nullableMessageLinkContactAdapter.toJson(writer, value_.target)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.endObject()
    }
}
