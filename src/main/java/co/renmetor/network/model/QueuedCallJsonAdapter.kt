package co.renmetor.network.model

import co.renmetor.db.entity.Contact
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class QueuedCallJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueuedCall>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "date_queued",
      "target_key", "contact")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "dateQueued")

  private val contactAdapter: JsonAdapter<Contact> = moshi.adapter(Contact::class.java, emptySet(),
      "contact")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("QueuedCall").append(')') }

  override fun fromJson(reader: JsonReader): QueuedCall {
    var id: String? = null
    var state: String? = null
    var dateQueued: Long? = null
    var targetKey: String? = null
    var contact: Contact? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        1 -> state = nullableStringAdapter.fromJson(reader)
        2 -> dateQueued = nullableLongAdapter.fromJson(reader)
        3 -> targetKey = stringAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("targetKey", "target_key", reader)
        4 -> contact = contactAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("contact", "contact", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QueuedCall(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        state = state,
        dateQueued = dateQueued,
        targetKey = targetKey ?: "",
        contact = contact ?: throw JsonUtil.missingProperty("contact", "contact", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QueuedCall?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("date_queued")
    nullableLongAdapter.toJson(writer, value.dateQueued)
    writer.name("target_key")
    stringAdapter.toJson(writer, value.targetKey)
    writer.name("contact")
    contactAdapter.toJson(writer, value.contact)
    writer.endObject()
  }
}
