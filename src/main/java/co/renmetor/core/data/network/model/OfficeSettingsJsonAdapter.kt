/*
 * Converts OfficeSettings to and from JSON objects with the keys block_caller_id_disabled and
 * set_caller_id_disabled, using one nullable Boolean adapter for both. Because both fields are
 * nullable, reading never fails on an absent or null key; either case leaves that field null.
 * Unknown names are skipped, and writing always emits both keys, passing nulls to the writer.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfficeSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("block_caller_id_disabled",
      "set_caller_id_disabled")

  /**
   * javaObjectType asks for the boxed Boolean type so that null can be carried.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "block_caller_id_disabled")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OfficeSettings").append(')') }

  override fun fromJson(reader: JsonReader): OfficeSettings {
    var blockCallerIdDisabled: Boolean? = null
    var setCallerIdDisabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // No mask or required check is needed, since null is the value both for an absent key and
      // for an explicit JSON null. A repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> blockCallerIdDisabled = nullableBooleanAdapter.fromJson(reader)
        1 -> setCallerIdDisabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfficeSettings(
        block_caller_id_disabled = blockCallerIdDisabled,
        set_caller_id_disabled = setCallerIdDisabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfficeSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_caller_id_disabled")
    nullableBooleanAdapter.toJson(writer, value_.block_caller_id_disabled)
    writer.name("set_caller_id_disabled")
    nullableBooleanAdapter.toJson(writer, value_.set_caller_id_disabled)
    writer.endObject()
  }
}
