/*
 * Converts MessageLinkDetails to and from a JSON object with ten snake_case fields, using Moshi
 * adapters fetched once from the given Moshi instance. fromJson reads names in any order into
 * local variables, matching each one against the options list by index, and builds the model only
 * after the closing brace. toJson writes every field in a fixed order. Only key must be present
 * and non-null; every other field accepts absence or null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MessageLinkDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageLinkDetails>() {
    /**
     * selectName returns the position of a matched name in this list, so this order must stay
     * aligned with the branch numbers in fromJson: for example, index 2 is image_url and index 9
     * is text. A new field needs both an entry here and a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact", "date", "image_url",
        "key", "kind", "mms_url", "preview_removed", "sender", "target", "text")

    /**
     * One adapter serves contact, sender and target, because all three are nullable
     * MessageLinkContact values.
     */
    private val nullableMessageLinkContactAdapter: JsonAdapter<MessageLinkContact?> =
        moshi.adapter(MessageLinkContact::class.java, emptySet(), "contact")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "preview_removed")

    /**
     * Capacity 40 fits the result exactly: 21 characters of prefix, 18 of class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MessageLinkDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): MessageLinkDetails {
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
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and an explicit null on a nullable
            // field leaves it null, the same as when the field is absent.
            when (reader.selectName(options)) {
                0 -> contact = nullableMessageLinkContactAdapter.fromJson(reader)
                1 -> date = nullableLongAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // An explicit null for key fails here at once through unexpectedNull, while a key
                // that never appears is caught only after the object ends.
                3 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                4 -> kind = nullableStringAdapter.fromJson(reader)
                5 -> mmsUrl = nullableStringAdapter.fromJson(reader)
                6 -> previewRemoved = nullableBooleanAdapter.fromJson(reader)
                7 -> sender = nullableMessageLinkContactAdapter.fromJson(reader)
                8 -> target = nullableMessageLinkContactAdapter.fromJson(reader)
                9 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched name and skipValue
                    // consumes its whole value, nested content included, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty reports key as required when its name never appeared in the object.
        return MessageLinkDetails(
            contact = contact,
            date = date,
            image_url = imageUrl,
            key = key ?: throw Util.missingProperty("key", "key", reader),
            kind = kind,
            mms_url = mmsUrl,
            preview_removed = previewRemoved,
            sender = sender,
            target = target,
            text = text
        )
    }

    public override fun toJson(writer: JsonWriter, value: MessageLinkDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, nulls included; whether a null pair actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("contact")
        nullableMessageLinkContactAdapter.toJson(writer, value.contact)
        writer.name("date")
        nullableLongAdapter.toJson(writer, value.date)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value.kind)
        writer.name("mms_url")
        nullableStringAdapter.toJson(writer, value.mms_url)
        writer.name("preview_removed")
        nullableBooleanAdapter.toJson(writer, value.preview_removed)
        writer.name("sender")
        nullableMessageLinkContactAdapter.toJson(writer, value.sender)
        writer.name("target")
        nullableMessageLinkContactAdapter.toJson(writer, value.target)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
