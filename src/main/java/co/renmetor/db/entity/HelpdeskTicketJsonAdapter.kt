/*
 * Converts HelpdeskTicket to and from JSON with Moshi. Reading matches each name against a fixed
 * option list and fills local variables. The ticket is built only after the object closes, so a
 * missing id can be reported. Writing emits the four fields in a fixed order through String
 * adapters taken from the Moshi instance.
 */
package co.renmetor.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HelpdeskTicketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HelpdeskTicket>() {
  /**
   * The order here is the index that selectName returns, and the when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subject", "status",
      "priority")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HelpdeskTicket").append(')') }

  override fun fromJson(reader: JsonReader): HelpdeskTicket {
    // These start as null so a name that never appears can be told apart at the end; a name given
    // twice keeps its last value.
    var id: String? = null
    var subject: String? = null
    var status: String? = null
    var priority: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A numeric id is read as its text.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> subject = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        3 -> priority = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so extra server fields
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id throws here; an explicit null id has already thrown while reading.
    return HelpdeskTicket(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        subject = subject,
        status = status,
        priority = priority
    )
  }

  override fun toJson(writer: JsonWriter, value: HelpdeskTicket?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, value.priority)
    writer.endObject()
  }
}
