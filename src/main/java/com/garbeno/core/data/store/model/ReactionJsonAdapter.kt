/*
 * Converts Reaction objects to and from JSON for Moshi. fromJson reads the five keys in any order
 * into nullable locals and skips unknown keys. It calls the Reaction constructor only after the
 * object closes, so every key is required: an explicit null throws unexpectedNull on the spot, and
 * an absent key throws missingProperty. toJson writes the five fields in a fixed order with the
 * same adapters, and longAdapter serves both dateAdded and num.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ReactionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Reaction>() {
  /**
   * selectName returns the index in this list and the when branches switch on it, so reordering
   * the names means reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateAdded", "hasReacted", "ids",
      "keys", "num")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "dateAdded")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasReacted")

  /**
   * javaObjectType gives the boxed java.lang.Long, because a list's element type must be a
   * reference type.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keys")

  public override fun fromJson(reader: JsonReader): Reaction {
    var dateAdded: Long? = null
    var hasReacted: Boolean? = null
    var ids: List<Long>? = null
    var keys: List<String>? = null
    var num: Long? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value; unknown keys get index -1 and are skipped
    // together with their value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dateAdded = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateAdded",
              "dateAdded", reader)
        }
        1 -> {
          hasReacted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasReacted",
              "hasReacted", reader)
        }
        2 -> {
          ids = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids",
              reader)
        }
        3 -> {
          keys = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keys", "keys",
              reader)
        }
        4 -> {
          num = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are missing the error names the first
    // one, for example dateAdded before num.
    return Reaction(
      dateAdded = dateAdded ?: throw Util.missingProperty("dateAdded", "dateAdded", reader),
      hasReacted = hasReacted ?: throw Util.missingProperty("hasReacted", "hasReacted", reader),
      ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
      keys = keys ?: throw Util.missingProperty("keys", "keys", reader),
      num = num ?: throw Util.missingProperty("num", "num", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Reaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateAdded")
    longAdapter.toJson(writer, value_.dateAdded)
    writer.name("hasReacted")
    booleanAdapter.toJson(writer, value_.hasReacted)
    writer.name("ids")
    listOfLongAdapter.toJson(writer, value_.ids)
    writer.name("keys")
    listOfStringAdapter.toJson(writer, value_.keys)
    writer.name("num")
    longAdapter.toJson(writer, value_.num)
    writer.endObject()
  }

  /**
   * 30 equals the length of GeneratedJsonAdapter(Reaction): 21 + 8 + 1.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Reaction").append(')') }
}
