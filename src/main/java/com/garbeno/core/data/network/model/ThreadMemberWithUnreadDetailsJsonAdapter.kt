/*
 * Converts the six-key JSON object for ThreadMemberWithUnreadDetails to and from that class, with
 * per-type delegates taken from Moshi and shared across fields. fromJson reads keys in any order
 * into nullable locals by their position in options, then calls the constructor with named
 * arguments. Every key is required, so there is no default mask or reflective path. toJson writes
 * the same six keys in the same order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ThreadMemberWithUnreadDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThreadMemberWithUnreadDetails>() {
  /**
   * The index in this list is what selectName returns, and it must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "feed_key", "id", "is_muted", "notify",
    "recent_mention_keys", "unread"
  )

  /**
   * Serves feed_key, id and notify; the name passed is only the first field that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "feed_key"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.javaPrimitiveType, emptySet(), "is_muted"
  )

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(), "recent_mention_keys"
  )

  /**
   * unread is read as an Int; asStoreModel later widens it to Long.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType, emptySet(), "unread"
  )

  /**
   * Each local stays null until its key is read, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ThreadMemberWithUnreadDetails {
    var feedKey: String? = null
    var id: String? = null
    var isMuted: Boolean? = null
    var notify: String? = null
    var recentMentionKeys: List<String>? = null
    var unread: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // apply feed_key
          // invoke delegate
          feedKey = stringAdapter.fromJson(reader)
          // There are two kinds of failure: a key present with a JSON null throws unexpectedNull
          // here, while a key never sent throws missingProperty at construction.
          if (feedKey == null) {
            throw unexpectedNull("feed_key", "feed_key", reader)
          }
        }

        1 -> {
          // apply id
          // invoke delegate
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }

        2 -> {
          // apply is_muted
          // invoke delegate
          isMuted = booleanAdapter.fromJson(reader)
          if (isMuted == null) {
            throw unexpectedNull("is_muted", "is_muted", reader)
          }
        }

        3 -> {
          // apply notify
          // invoke delegate
          notify = stringAdapter.fromJson(reader)
          if (notify == null) {
            throw unexpectedNull("notify", "notify", reader)
          }
        }

        4 -> {
          // apply recent_mention_keys
          // invoke delegate
          recentMentionKeys = listOfStringAdapter.fromJson(reader)
          if (recentMentionKeys == null) {
            throw unexpectedNull("recent_mention_keys", "recent_mention_keys", reader)
          }
        }

        5 -> {
          // apply unread
          // invoke delegate
          unread = intAdapter.fromJson(reader)
          if (unread == null) {
            throw unexpectedNull("unread", "unread", reader)
          }
        }

        -1 -> {
          // skip
          reader.skipName()
          // Skips the value of any key not in options, nested objects and arrays included, so
          // unknown keys never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()


    // Every argument is required, and a missing key aborts the whole object naming the first
    // absent key in this argument order; e.g. an object with only id throws for feed_key.
    return ThreadMemberWithUnreadDetails(
      feed_key = feedKey ?: throw missingProperty("feed_key", "feed_key", reader),
      id = id ?: throw missingProperty("id", "id", reader),
      is_muted = isMuted ?: throw missingProperty("is_muted", "is_muted", reader),
      notify = notify ?: throw missingProperty("notify", "notify", reader),
      recent_mention_keys = recentMentionKeys ?: throw missingProperty(
        "recent_mention_keys",
        "recent_mention_keys",
        reader
      ),
      unread = unread ?: throw missingProperty("unread", "unread", reader)
    )
  }

  /**
   * Writes all six keys in options order; a null value_ is refused, so nullable use needs a
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ThreadMemberWithUnreadDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("feed_key")
    stringAdapter.toJson(writer, value_.feed_key)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("is_muted")
    booleanAdapter.toJson(writer, value_.is_muted)

    writer.name("notify")
    stringAdapter.toJson(writer, value_.notify)

    writer.name("recent_mention_keys")
    listOfStringAdapter.toJson(writer, value_.recent_mention_keys)

    writer.name("unread")
    intAdapter.toJson(writer, value_.unread)

    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ThreadMemberWithUnreadDetails)"
  }
}
