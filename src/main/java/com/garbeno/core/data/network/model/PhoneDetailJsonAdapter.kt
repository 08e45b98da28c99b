/*
 * Converts PhoneDetail to and from a JSON object with six snake_case keys using Moshi. fromJson
 * matches each name against a fixed option list and hands the value to a shared String or Boolean
 * adapter, while toJson writes the same six names in the same order. Every field is nullable, so
 * an absent or null key just leaves that field null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class PhoneDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneDetail>() {
    /**
     * Indices 0 to 5 must stay in step with the branches in fromJson; reordering one without the
     * other sends values into the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("country", "display", "label", "label_edited", "messages_notification", "number")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")
    /**
     * One adapter serves both Boolean fields, and the boxed type lets JSON null be read and
     * written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "label_edited")

    override fun fromJson(reader: JsonReader): PhoneDetail {
        reader.beginObject()
        var country: String? = null
        var display: String? = null
        var label: String? = null
        var labelEdited: Boolean? = null
        var messagesNotification: Boolean? = null
        var number: String? = null

        // A key that appears twice keeps its last value, because each branch simply overwrites the
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> country = nullableStringAdapter.fromJson(reader)
                1 -> display = nullableStringAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> labelEdited = nullableBooleanAdapter.fromJson(reader)
                4 -> messagesNotification = nullableBooleanAdapter.fromJson(reader)
                5 -> number = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneDetail(country, display, label, labelEdited, messagesNotification, number)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: PhoneDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value.display)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("label_edited")
        nullableBooleanAdapter.toJson(writer, value.label_edited)
        writer.name("messages_notification")
        nullableBooleanAdapter.toJson(writer, value.messages_notification)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PhoneDetail"})"


}
