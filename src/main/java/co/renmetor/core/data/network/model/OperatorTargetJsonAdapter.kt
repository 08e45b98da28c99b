/*
 * Reads and writes OperatorTarget as a JSON object holding one required string, key. Reading skips
 * other names and throws at once on a JSON null for key. It also throws after the object closes if
 * key never appeared. Writing requires a non-null value and emits only key.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OperatorTargetJsonAdapter(moshi: Moshi) : JsonAdapter<OperatorTarget>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OperatorTarget").append(')') }

  override fun fromJson(reader: JsonReader): OperatorTarget {
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With a single option, selectName returns 0 only for the name key. A repeated key keeps
        // the last value.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OperatorTarget(
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OperatorTarget?) {
    // Null is refused here; callers writing nullable values must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
