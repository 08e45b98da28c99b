/*
 * Converts a thread member's JSON object to and from ThreadMember, using one delegate adapter per
 * value type taken from the Moshi instance at construction. fromJson matches each key by its
 * position in options, keeps each value in a local, then builds the result in one of two ways. If
 * recent_mention_keys was present, it calls the constructor directly. Otherwise it makes a
 * reflective call through the cached constructorRef, passing a default mask so the constructor
 * supplies that list's default. toJson writes all sixteen keys back in a fixed order, and the
 * delegates and cached constructor are shared by every call.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ThreadMemberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThreadMember>() {
  /**
   * Position in this list is the index selectName returns, so the branch numbers in fromJson
   * follow this order, and recent_mention_keys at index 13 matches bit 13 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "count", "date_accessed", "date_added", "date_modified",
    "feed", "feed_key", "feed_target_key", "id", "latest_replies",
    "member", "member_key", "member_names", "member_short_key",
    "recent_mention_keys", "unread", "unread_replies"
  )

  /**
   * Delegates are keyed by type, not by field: this one serves count, date_modified and unread,
   * and the name passed is only the first field that uses it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
    Long::class.javaObjectType, emptySet(), "count"
  )

  /**
   * Primitive-long delegate shared by date_accessed and date_added, the two long keys that may not
   * be null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.javaPrimitiveType, emptySet(), "date_accessed"
  )

  private val nullableFeedItemAdapter: JsonAdapter<FeedItem> = moshi.adapter(
    FeedItem::class.java, emptySet(), "feed"
  )

  /**
   * Shared by all five non-null string keys: feed_key, feed_target_key, id, member_key and
   * member_short_key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "feed_key"
  )

  /**
   * Used for both latest_replies and unread_replies.
   */
  private val nullableListOfFeedItemAdapter: JsonAdapter<List<FeedItem>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, FeedItem::class.java), emptySet(), "latest_replies"
  )

  private val nullableContactAdapter: JsonAdapter<Contact> = moshi.adapter(
    Contact::class.java, emptySet(), "member"
  )

  private val nullableListOfSimpleThreadMemberAdapter: JsonAdapter<List<SimpleThreadMember>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, SimpleThreadMember::class.java),
      emptySet(), "member_names"
    )

  /**
   * Only recent_mention_keys uses this delegate, and fromJson rejects a JSON null for that key.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(), "recent_mention_keys"
  )

  @Volatile
  private var constructorRef: Constructor<ThreadMember>? = null

  /**
   * Each local stays null until its key is seen, so for nullable fields an absent key and an
   * explicit JSON null look the same, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ThreadMember {
    var count: Long? = null
    var dateAccessed: Long? = null
    var dateAdded: Long? = null
    var dateModified: Long? = null
    var feed: FeedItem? = null
    var feedKey: String? = null
    var feedTargetKey: String? = null
    var id: String? = null
    var latestReplies: List<FeedItem>? = null
    var member: Contact? = null
    var memberKey: String? = null
    var memberNames: List<SimpleThreadMember>? = null
    var memberShortKey: String? = null
    var recentMentionKeys: List<String>? = null
    var unread: Long? = null
    var unreadReplies: List<FeedItem>? = null

    // Mask in the form the default-value constructor takes, where a set bit means use that
    // parameter's default; it starts with every bit set, and only bit 13, for recent_mention_keys,
    // is ever cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // apply count
          count = nullableLongAdapter.fromJson(reader)
        }

        1 -> {
          // apply date_accessed
          // invoke delegate
          dateAccessed = longAdapter.fromJson(reader)
          // A JSON null for a required key fails here with the key named, rather than being
          // reported later as a missing property.
          if (dateAccessed == null) {
            throw unexpectedNull("date_accessed", "date_accessed", reader)
          }
        }

        2 -> {
          // apply date_added
          // invoke delegate
          dateAdded = longAdapter.fromJson(reader)
          if (dateAdded == null) {
            throw unexpectedNull("date_added", "date_added", reader)
          }
        }

        3 -> {
          // apply date_modified
          dateModified = nullableLongAdapter.fromJson(reader)
        }

        4 -> {
          // apply feed
          feed = nullableFeedItemAdapter.fromJson(reader)
        }

        5 -> {
          // apply feed_key
          // invoke delegate
          feedKey = stringAdapter.fromJson(reader)
          if (feedKey == null) {
            throw unexpectedNull("feed_key", "feed_key", reader)
          }
        }

        6 -> {
          // apply feed_target_key
          // invoke delegate
          feedTargetKey = stringAdapter.fromJson(reader)
          if (feedTargetKey == null) {
            throw unexpectedNull("feed_target_key", "feed_target_key", reader)
          }
        }

        7 -> {
          // apply id
          // invoke delegate
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }

        8 -> {
          // apply latest_replies
          latestReplies = nullableListOfFeedItemAdapter.fromJson(reader)
        }

        9 -> {
          // apply member
          member = nullableContactAdapter.fromJson(reader)
        }

        10 -> {
          // apply member_key
          // invoke delegate
          memberKey = stringAdapter.fromJson(reader)
          if (memberKey == null) {
            throw unexpectedNull("member_key", "member_key", reader)
          }
        }

        11 -> {
          // apply member_names
          memberNames = nullableListOfSimpleThreadMemberAdapter.fromJson(reader)
        }

        12 -> {
          // apply member_short_key
          // invoke delegate
          memberShortKey = stringAdapter.fromJson(reader)
          if (memberShortKey == null) {
            throw unexpectedNull("member_short_key", "member_short_key", reader)
          }
        }

        13 -> {
          // apply recent_mention_keys
          // invoke delegate
          recentMentionKeys = listOfStringAdapter.fromJson(reader)
          // Only a non-null list gets past this check to the mask update, so bit 13 is cleared
          // exactly when a usable value was read.
          if (recentMentionKeys == null) {
            throw unexpectedNull("recent_mention_keys", "recent_mention_keys", reader)
          }
          // recent_mention_keys was present, so its default value is not needed
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        14 -> {
          // apply unread
          unread = nullableLongAdapter.fromJson(reader)
        }

        15 -> {
          // apply unread_replies
          unreadReplies = nullableListOfFeedItemAdapter.fromJson(reader)
        }

        -1 -> {
          // skip
          reader.skipName()
          // skipName has already consumed the unknown key; skipping its value too, however deeply
          // nested, keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // Required values that never appeared are reported by missingProperty while the arguments
    // below are evaluated.
    reader.endObject()


    // Worked case: with recent_mention_keys present, mask0 is -1 and 0xffffdfff, which equals
    // 0xffffdfff, so the direct constructor runs; if it was absent, mask0 stays -1 and the
    // reflective path supplies the default.
    if (mask0 == 0xffffdfff.toInt()) {
      // fast build
      return ThreadMember(
        count,
        dateAccessed
          ?: throw missingProperty("date_accessed", "date_accessed", reader),
        dateAdded
          ?: throw missingProperty("date_added", "date_added", reader),
        dateModified,
        feed,
        feedKey
          ?: throw missingProperty("feed_key", "feed_key", reader),
        feedTargetKey
          ?: throw missingProperty("feed_target_key", "feed_target_key", reader),
        id
          ?: throw missingProperty("id", "id", reader),
        latestReplies,
        member,
        memberKey
          ?: throw missingProperty("member_key", "member_key", reader),
        memberNames,
        memberShortKey
          ?: throw missingProperty("member_short_key", "member_short_key", reader),
        recentMentionKeys as List<String>,
        unread, unreadReplies
      )
    }

    // slow build
    var constructor = constructorRef
    // The listed classes must match the constructor's parameter types in order, followed by the
    // Int mask and DefaultConstructorMarker, or getDeclaredConstructor throws
    // NoSuchMethodException.
    if (constructor == null) {
      constructor = ThreadMember::class.java.getDeclaredConstructor(
        Long::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Long::class.javaObjectType, FeedItem::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, Contact::class.java, String::class.java,
        List::class.java, String::class.java, List::class.java, Long::class.javaObjectType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
    }
    // mask0 goes in as the Int argument, so with bit 13 set and recentMentionKeys null the
    // constructor substitutes its default, and the trailing null fills the marker slot; anything
    // the constructor throws arrives wrapped in InvocationTargetException.
    return constructor.newInstance(
      count,
      dateAccessed
        ?: throw missingProperty("date_accessed", "date_accessed", reader),
      dateAdded
        ?: throw missingProperty("date_added", "date_added", reader),
      dateModified,
      feed,
      feedKey
        ?: throw missingProperty("feed_key", "feed_key", reader),
      feedTargetKey
        ?: throw missingProperty("feed_target_key", "feed_target_key", reader),
      id
        ?: throw missingProperty("id", "id", reader),
      latestReplies,
      member,
      memberKey
        ?: throw missingProperty("member_key", "member_key", reader),
      memberNames,
      memberShortKey
        ?: throw missingProperty("member_short_key", "member_short_key", reader),
      recentMentionKeys,
      unread, unreadReplies, mask0,
      /*DefaultConstructorMarker*/ null
    )
  }

  /**
   * Writes every property under its JSON key through the same delegates fromJson uses; whether
   * null values appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ThreadMember?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("count")
    nullableLongAdapter.toJson(writer, value_.count)

    writer.name("date_accessed")
    longAdapter.toJson(writer, value_.date_accessed)

    writer.name("date_added")
    longAdapter.toJson(writer, value_.date_added)

    writer.name("date_modified")
    nullableLongAdapter.toJson(writer, value_.date_modified)

    writer.name("feed")
    nullableFeedItemAdapter.toJson(writer, value_.feed)

    writer.name("feed_key")
    stringAdapter.toJson(writer, value_.feed_key)

    writer.name("feed_target_key")
    stringAdapter.toJson(writer, value_.feed_target_key)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("latest_replies")
    nullableListOfFeedItemAdapter.toJson(writer, value_.latest_replies)

    writer.name("member")
    nullableContactAdapter.toJson(writer, value_.member)

    writer.name("member_key")
    stringAdapter.toJson(writer, value_.member_key)

    writer.name("member_names")
    nullableListOfSimpleThreadMemberAdapter.toJson(writer, value_.member_names)

    writer.name("member_short_key")
    stringAdapter.toJson(writer, value_.member_short_key)

    writer.name("recent_mention_keys")
    listOfStringAdapter.toJson(writer, value_.recent_mention_keys)

    writer.name("unread")
    nullableLongAdapter.toJson(writer, value_.unread)

    writer.name("unread_replies")
    nullableListOfFeedItemAdapter.toJson(writer, value_.unread_replies)

    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ThreadMember)"
  }
}
