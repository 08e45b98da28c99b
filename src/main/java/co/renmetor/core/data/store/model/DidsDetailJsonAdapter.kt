/*
 * Converts DidsDetail objects to and from JSON objects with Moshi. Reading matches the seven known
 * keys by index into local variables, and writing emits all seven keys in a fixed order. Field
 * values are handled by three Moshi adapters: one for nullable strings, one for a non-null string
 * and one for a nullable boolean. Only id is required, and the other fields stay null when they
 * are absent.
 */
package co.renmetor.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "unused", "UNCHECKED_CAST", "USELESS_CAST", "UnusedImport")
public class DidsDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DidsDetail>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DidsDetail").append(')')
      }

  /**
   * The key order here sets the indexes that selectName returns and that the when in fromJson
   * matches, so reordering means changing both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "country", "display", "id",
      "isTollFree", "label", "number")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "areaCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isTollFree")

  public override fun fromJson(reader: JsonReader): DidsDetail {
    var areaCode: String? = null
    var country: String? = null
    var display: String? = null
    var id: String? = null
    var isTollFree: Boolean? = null
    var label: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> areaCode = nullableStringAdapter.fromJson(reader)
        1 -> country = nullableStringAdapter.fromJson(reader)
        2 -> display = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for id fails here, before the object is finished, rather than
        // being stored.
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> isTollFree = nullableBooleanAdapter.fromJson(reader)
        5 -> label = nullableStringAdapter.fromJson(reader)
        6 -> number = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader on the next key, so unknown fields are ignored
          // without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id key fails here, and a duplicated key keeps the last value read.
    return DidsDetail(
        areaCode = areaCode,
        country = country,
        display = display,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isTollFree = isTollFree,
        label = label,
        number = number
    )
  }

  /**
   * A null value_ throws instead of writing JSON null, and whether null fields appear in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: DidsDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaCode")
    nullableStringAdapter.toJson(writer, value_.areaCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isTollFree")
    nullableBooleanAdapter.toJson(writer, value_.isTollFree)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
