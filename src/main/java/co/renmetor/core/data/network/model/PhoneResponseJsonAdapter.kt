/*
 * Converts PhoneResponse to and from a JSON object with the keys "id" and "contact", handing each
 * value to an adapter taken from the Moshi instance at construction. fromJson collects pairs in
 * any order into local variables and builds the object only after the whole object is read, so
 * both a JSON null and an absent key fail. toJson writes both keys in fixed order.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneResponse>() {
  /**
   * selectName returns the position in this list (0 for "id", 1 for "contact", -1 for anything
   * else), which the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "contact")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val contactAdapter: JsonAdapter<Contact> = moshi.adapter(Contact::class.java,
      emptySet(), "contact")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PhoneResponse").append(')') }

  override fun fromJson(reader: JsonReader): PhoneResponse {
    reader.beginObject()
    var id: String? = null
    var contact: Contact? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is caught only after the
        // loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> contact = contactAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contact", "contact", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys keep the last value; for {"id":"7"} the loop succeeds and missingProperty is
    // thrown for contact.
    return PhoneResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        contact = contact ?: throw Util.missingProperty("contact", "contact", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneResponse?) {
    // Null values are rejected; callers wanting null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("contact")
    contactAdapter.toJson(writer, value_.contact)
    writer.endObject()
  }
}
