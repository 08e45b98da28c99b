package co.renmetor.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ParkedCallJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParkedCall>() {
  private val options: JsonReader.Options = JsonReader.Options.of("call_uuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "callUuid")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ParkedCall").append(')') }

  override fun fromJson(reader: JsonReader): ParkedCall {
    var callUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> callUuid = stringAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("callUuid", "call_uuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParkedCall(
        callUuid = callUuid ?: throw JsonUtil.missingProperty("callUuid", "call_uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ParkedCall?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("call_uuid")
    stringAdapter.toJson(writer, value.callUuid)
    writer.endObject()
  }
}
