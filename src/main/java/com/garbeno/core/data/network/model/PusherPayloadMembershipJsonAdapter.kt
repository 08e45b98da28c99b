/*
 * Converts the membership payload between JSON and PusherPayloadMembership with Moshi, handing
 * each field to a per-type adapter created once in the constructor. fromJson matches keys against
 * a fixed option table and collects the values in locals. It then builds the object directly, or,
 * when recent_mention_keys was absent, through a cached reflective constructor that applies the
 * Kotlin default. id and date_accessed are required on both paths, and toJson writes the eighteen
 * fields back in option-table order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PusherPayloadMembershipJsonAdapter(moshi: Moshi) : JsonAdapter<PusherPayloadMembership>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches 0 to 17 in fromJson; a key that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channel_key", "channel_short_key", "count", "date_accessed", "date_added", "date_modified",
        "feed", "feed_key", "feed_target_key", "id", "latest_replies", "member", "member_key",
        "member_names", "member_short_key", "recent_mention_keys", "unread", "unread_replies"
    )

    /**
     * Each adapter is resolved once per Moshi instance, and the third argument is the JSON name
     * used in error messages. Nullable numbers use boxed Long::class.javaObjectType, while
     * date_accessed uses the primitive long type; the non-null checks for id and date_accessed
     * happen in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "channel_key")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "count")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "date_accessed")
    private val nullableFeedItemAdapter: JsonAdapter<FeedItem?> =
        moshi.adapter(FeedItem::class.java, emptySet(), "feed")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableListOfFeedItemAdapter: JsonAdapter<List<FeedItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FeedItem::class.java),
        emptySet(), "latest_replies"
    )
    private val nullableContactAdapter: JsonAdapter<Contact?> =
        moshi.adapter(Contact::class.java, emptySet(), "member")
    private val nullableListOfSimpleThreadMemberAdapter: JsonAdapter<List<SimpleThreadMember>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SimpleThreadMember::class.java),
        emptySet(), "member_names"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "recent_mention_keys"
    )

    @Volatile
    private var constructorRef: Constructor<PusherPayloadMembership>? = null

    /**
     * Every local starts null, and a key seen twice keeps the last value read. Required fields are
     * checked only after endObject, so the whole object has been consumed before missingProperty
     * is thrown.
     */
    override fun fromJson(reader: JsonReader): PusherPayloadMembership? {
        var channelKey: String? = null
        var channelShortKey: String? = null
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
        // Bit 15 is cleared once recent_mention_keys has been read; set bits select constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value so that the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> channelKey = nullableStringAdapter.fromJson(reader)
                1 -> channelShortKey = nullableStringAdapter.fromJson(reader)
                2 -> count = nullableLongAdapter.fromJson(reader)
                // An explicit JSON null for date_accessed (and likewise for id below) fails here
                // as unexpectedNull, which is distinct from the missingProperty raised later when
                // the key is absent.
                3 -> dateAccessed = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date_accessed", "date_accessed", reader
                )
                4 -> dateAdded = nullableLongAdapter.fromJson(reader)
                5 -> dateModified = nullableLongAdapter.fromJson(reader)
                6 -> feed = nullableFeedItemAdapter.fromJson(reader)
                7 -> feedKey = nullableStringAdapter.fromJson(reader)
                8 -> feedTargetKey = nullableStringAdapter.fromJson(reader)
                9 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                10 -> latestReplies = nullableListOfFeedItemAdapter.fromJson(reader)
                11 -> member = nullableContactAdapter.fromJson(reader)
                12 -> memberKey = nullableStringAdapter.fromJson(reader)
                13 -> memberNames = nullableListOfSimpleThreadMemberAdapter.fromJson(reader)
                14 -> memberShortKey = nullableStringAdapter.fromJson(reader)
                15 -> {
                    recentMentionKeys = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recent_mention_keys",
                        "recent_mention_keys", reader
                    )
                    // Clearing bit 15 turns -1 into 0xFFFF7FFF; this is the only change ever made
                    // to mask0, so after the loop it holds one of these two values.
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> unread = nullableLongAdapter.fromJson(reader)
                17 -> unreadReplies = nullableListOfFeedItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":"a","date_accessed":5,"recent_mention_keys":[]} leaves mask0 at
        // 0xFFFF7FFF and takes this direct constructor call. Without recent_mention_keys, mask0
        // stays -1 and control falls through to the reflective path.
        if (mask0 == 0xFFFF7FFF.toInt()) {
            dateAccessed ?: throw Util.missingProperty("date_accessed", "date_accessed", reader)
            id ?: throw Util.missingProperty("id", "id", reader)
            return PusherPayloadMembership(
                channel_key = channelKey,
                channel_short_key = channelShortKey,
                count = count,
                date_accessed = dateAccessed,
                date_added = dateAdded,
                date_modified = dateModified,
                feed = feed,
                feed_key = feedKey,
                feed_target_key = feedTargetKey,
                id = id,
                latest_replies = latestReplies,
                member = member,
                member_key = memberKey,
                member_names = memberNames,
                member_short_key = memberShortKey,
                recent_mention_keys = recentMentionKeys as List<String>,
                unread = unread,
                unread_replies = unreadReplies
            )
        }
        val constructorRef = this.constructorRef ?: run {
            // The parameter list mirrors the Kotlin defaults constructor: the eighteen property
            // types in constructor order, with date_accessed as primitive long, followed by the
            // Int mask and the marker type. A change to any property's type or order in
            // PusherPayloadMembership needs a matching change here.
            val c =
                PusherPayloadMembership::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    FeedItem::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Contact::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    Long::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            c
        }
        // These are the same required-field checks as on the direct path, run before the
        // reflective call so that an absent key is reported as missingProperty.
        dateAccessed ?: throw Util.missingProperty("date_accessed", "date_accessed", reader)
        id ?: throw Util.missingProperty("id", "id", reader)
        // mask0 is passed as the Int mask so that the default applies to recent_mention_keys, and
        // the trailing null fills the marker parameter; an exception thrown inside the constructor
        // surfaces wrapped in InvocationTargetException.
        return constructorRef.newInstance(
            channelKey,
            channelShortKey,
            count,
            dateAccessed,
            dateAdded,
            dateModified,
            feed,
            feedKey,
            feedTargetKey,
            id,
            latestReplies,
            member,
            memberKey,
            memberNames,
            memberShortKey,
            recentMentionKeys,
            unread,
            unreadReplies,
            mask0,
            null
        )
    }

    /**
     * Writes every field under its JSON name, in option-table order. A null object is rejected;
     * callers that need JSON null wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PusherPayloadMembership?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("channel_key")
        nullableStringAdapter.toJson(writer, value_.channel_key)
        writer.name("channel_short_key")
        nullableStringAdapter.toJson(writer, value_.channel_short_key)
        writer.name("count")
        nullableLongAdapter.toJson(writer, value_.count)
        writer.name("date_accessed")
        longAdapter.toJson(writer, value_.date_accessed)
        writer.name("date_added")
        nullableLongAdapter.toJson(writer, value_.date_added)
        writer.name("date_modified")
        nullableLongAdapter.toJson(writer, value_.date_modified)
        writer.name("feed")
        nullableFeedItemAdapter.toJson(writer, value_.feed)
        writer.name("feed_key")
        nullableStringAdapter.toJson(writer, value_.feed_key)
        writer.name("feed_target_key")
        nullableStringAdapter.toJson(writer, value_.feed_target_key)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("latest_replies")
        nullableListOfFeedItemAdapter.toJson(writer, value_.latest_replies)
        writer.name("member")
        nullableContactAdapter.toJson(writer, value_.member)
        writer.name("member_key")
        nullableStringAdapter.toJson(writer, value_.member_key)
        writer.name("member_names")
        nullableListOfSimpleThreadMemberAdapter.toJson(writer, value_.member_names)
        writer.name("member_short_key")
        nullableStringAdapter.toJson(writer, value_.member_short_key)
        writer.name("recent_mention_keys")
        listOfStringAdapter.toJson(writer, value_.recent_mention_keys)
        writer.name("unread")
        nullableLongAdapter.toJson(writer, value_.unread)
        writer.name("unread_replies")
        nullableListOfFeedItemAdapter.toJson(writer, value_.unread_replies)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of the built text: 21 for the prefix, 23 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("PusherPayloadMembership")
        append(')')
    }
}
