package co.renmetor.rtc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class CallItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CallItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "contact_key",
      "target_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "remoteState")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CallItem").append(')') }

  override fun fromJson(reader: JsonReader): CallItem {
    var id: String? = null
    var remoteState: String? = null
    var remoteStateSet = false
    var contactKey: String? = null
    var targetKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A numeric id is read as its text.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        1 -> {
          remoteState = nullableStringAdapter.fromJson(reader)
          remoteStateSet = true
        }
        2 -> contactKey = stringAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("contactKey", "contact_key", reader)
        3 -> targetKey = stringAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("targetKey", "target_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties absent from the JSON keep the values the constructor gives them.
    val result = CallItem()
    result.id = id ?: result.id
    result.remoteState = if (remoteStateSet) remoteState else result.remoteState
    result.contactKey = contactKey ?: result.contactKey
    result.targetKey = targetKey ?: result.targetKey
    return result
  }

  override fun toJson(writer: JsonWriter, value: CallItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.remoteState)
    writer.name("contact_key")
    stringAdapter.toJson(writer, value.contactKey)
    writer.name("target_key")
    stringAdapter.toJson(writer, value.targetKey)
    writer.endObject()
  }
}
