/*
 * Reads and writes a CallItem with Moshi's streaming reader and writer, key by key. fromJson fills
 * a freshly constructed CallItem, so keys missing from the JSON keep the constructor's values.
 * Required strings throw on an explicit null, and most optional ones are applied only when
 * non-null. The contact bypasses Moshi: its raw JSON text is parsed and produced by Api.json().
 */
package co.renmetor.rtc

import co.renmetor.db.entity.Contact
import co.renmetor.network.Api
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The call's JSON (the legacy call API's, a call push's): the call's id, state, keys, category,
 * feed keys and dates; its contact is the legacy Contact as the legacy clients read it (Gson).
 */
class CallItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CallItem>() {
  /**
   * Indexes 0 to 9 here are the branches of fromJson's when; reordering the names changes which
   * property a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "contact_key",
      "target_key", "category", "feed_key", "feed_target", "date_connected", "date_modified", "contact")

  /**
   * Moshi's String adapter yields null for a JSON null, which is why each required field in
   * fromJson checks the result and throws unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "remoteState")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "dateConnected")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CallItem").append(')') }

  override fun fromJson(reader: JsonReader): CallItem {
    // Properties absent from the JSON keep the values the constructor gives them.
    val result = CallItem()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A numeric id is read as its text.
        0 -> result.id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A null state keeps the default remoteState, while category is assigned even when null.
        // For example, {"state":null,"category":null} leaves remoteState as constructed and sets
        // category to null.
        1 -> nullableStringAdapter.fromJson(reader)?.let { result.remoteState = it }
        2 -> result.contactKey = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contactKey", "contact_key", reader)
        3 -> result.targetKey = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("targetKey", "target_key", reader)
        4 -> result.category = nullableStringAdapter.fromJson(reader)
        5 -> nullableStringAdapter.fromJson(reader)?.let { result.feedKey = it }
        6 -> nullableStringAdapter.fromJson(reader)?.let { result.feedTarget = it }
        7 -> nullableLongAdapter.fromJson(reader)?.let { result.dateConnected = it }
        8 -> nullableLongAdapter.fromJson(reader)?.let { result.dateModified = it }
        // A null contact is skipped and the default kept. Otherwise the raw object text is
        // streamed to Api.json(), and use closes the source, which the reader needs before it can
        // go on.
        9 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
          result.contact = reader.nextSource().use { Api.json().fromJson(it.readUtf8(), Contact::class.java) }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unknown key's whole value, including nested objects and arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return result
  }

  override fun toJson(writer: JsonWriter, value: CallItem?) {
    // A null item throws instead of being written as JSON null.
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
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("feed_key")
    stringAdapter.toJson(writer, value.feedKey)
    writer.name("feed_target")
    nullableStringAdapter.toJson(writer, value.feedTarget)
    writer.name("date_connected")
    nullableLongAdapter.toJson(writer, value.dateConnected)
    writer.name("date_modified")
    nullableLongAdapter.toJson(writer, value.dateModified)
    writer.name("contact")
    // The contact goes out as raw JSON text that Api.json() makes from _contact. Closing the sink
    // ends that value so the writer can go on to endObject.
    writer.valueSink().use { it.writeUtf8(Api.json().toJson(value._contact)) }
    writer.endObject()
  }
}
