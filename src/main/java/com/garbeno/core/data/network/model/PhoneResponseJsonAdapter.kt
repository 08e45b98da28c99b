/*
 * Reads and writes PhoneResponse as a JSON object with required id and contact keys through Moshi.
 * fromJson collects both values while scanning the object and skipping unknown keys, then checks
 * that both were seen before building the result. toJson writes them in a fixed order and hands
 * contact to whatever adapter Moshi supplies for Contact.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "contact")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val contactAdapter: JsonAdapter<Contact> =
        moshi.adapter(Contact::class.java, emptySet(), "contact")

    override fun fromJson(reader: JsonReader): PhoneResponse {
        reader.beginObject()
        var id: String? = null
        var contact: Contact? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or contact fails here at once, before the object is
                // finished, unlike a missing key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> contact = contactAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contact",
                    "contact",
                    reader
                )
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only found after endObject, so the whole object is consumed first; a
        // key given twice keeps its last value.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (contact == null) {
            throw Util.missingProperty("contact", "contact", reader)
        }
        return PhoneResponse(id, contact)
    }

    override fun toJson(writer: JsonWriter, value: PhoneResponse?) {
        // Null values are refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("contact")
        contactAdapter.toJson(writer, value.contact)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PhoneResponse"})"
}
