/*
 * Converts Reaction to and from a JSON object with five keys, all nullable, so fromJson never
 * fails for a missing or null value and simply leaves that field null. Values are read in any
 * order into locals and the object is built once the reader leaves the object; unknown keys are
 * skipped. toJson writes every key in fixed order through the same adapters.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReactionJsonAdapter(moshi: Moshi) : JsonAdapter<Reaction>() {
  /**
   * Index order here must match the when branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_added", "has_reacted",
      "ids", "keys", "num")

  /**
   * Shared by date_added and num; the "date_added" string is only the name passed to
   * moshi.adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "date_added")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "has_reacted")

  /**
   * Elements use the boxed Long type so the list adapter handles them as objects.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "ids")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keys")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Reaction").append(')') }

  override fun fromJson(reader: JsonReader): Reaction {
    reader.beginObject()
    var date_added: Long? = null
    var has_reacted: Boolean? = null
    var ids: List<Long>? = null
    var keys: List<String>? = null
    var num: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check in any branch: a JSON null and an absent key both end as null.
        0 -> date_added = nullableLongAdapter.fromJson(reader)
        1 -> has_reacted = nullableBooleanAdapter.fromJson(reader)
        2 -> ids = nullableListOfLongAdapter.fromJson(reader)
        3 -> keys = nullableListOfStringAdapter.fromJson(reader)
        4 -> num = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property checks, so {} decodes to a Reaction with all five fields null.
    return Reaction(
        date_added = date_added,
        has_reacted = has_reacted,
        ids = ids,
        keys = keys,
        num = num
    )
  }

  override fun toJson(writer: JsonWriter, value_: Reaction?) {
    // Null values are rejected; wrap with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_added")
    nullableLongAdapter.toJson(writer, value_.date_added)
    writer.name("has_reacted")
    nullableBooleanAdapter.toJson(writer, value_.has_reacted)
    writer.name("ids")
    nullableListOfLongAdapter.toJson(writer, value_.ids)
    writer.name("keys")
    nullableListOfStringAdapter.toJson(writer, value_.keys)
    // Written with the same adapter as date_added.
    writer.name("num")
    nullableLongAdapter.toJson(writer, value_.num)
    writer.endObject()
  }
}
