/*
 * Reads and writes a ContactWrapper as a JSON object holding one required contact field. The
 * nested object is handed to the Contact adapter obtained from the Moshi instance.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contact")

  /**
   * Resolved once at construction, so Moshi must already be able to build an adapter for Contact.
   */
  private val contactAdapter: JsonAdapter<Contact> = moshi.adapter(Contact::class.java, emptySet(),
      "contact")

  override fun fromJson(reader: JsonReader): ContactWrapper {
    var contact: Contact? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for contact fails here. Other keys are skipped, and an absent contact
        // fails at construction below.
        0 -> contact = contactAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contact", "contact", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactWrapper(
        contact = contact ?: throw Util.missingProperty("contact", "contact", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactWrapper?) {
    // Throws rather than writing null; wrap with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact")
    contactAdapter.toJson(writer, value_.contact)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ContactWrapper")
      .append(')') }
}
