/*
 * Reads and writes ChannelMember JSON through Moshi, handing each property to a per-type adapter
 * created once in the constructor. fromJson walks the object key by key and uses a bit mask to
 * track which defaulted properties it has seen. Once the object closes, it calls the primary
 * constructor if every defaulted property was seen, and otherwise a default-arguments constructor
 * found by reflection and cached across calls. toJson writes the properties back in the order the
 * options list names them.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ChannelMemberJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelMember>() {
    /**
     * The index of each name here is the value selectName returns and the branch fromJson takes,
     * so this order and the when branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel",
            "channel_short_key", "count", "date_accessed", "date_modified", "favorite", "id",
            "is_muted", "member", "member_key", "notify", "recent_mention_keys", "unread")

    private val nullableChannelAdapter: JsonAdapter<Channel?> =
            moshi.adapter<Channel?>(Channel::class.java,
            emptySet(), "channel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "channel_short_key")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "date_accessed")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "favorite")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "is_muted")

    private val nullableMemberAdapter: JsonAdapter<Member?> =
            moshi.adapter<Member?>(Member::class.java, emptySet(), "member")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "recent_mention_keys")

    /**
     * The default-arguments constructor, looked up on the first decode that needs it and reused
     * after that. If two threads race, each does the lookup and either result ends up stored.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelMember>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ChannelMember").append(')') }

    override fun fromJson(reader: JsonReader): ChannelMember {
        // Required values start as null, so a null left after the loop means that key never
        // appeared.
        var channel: Channel? = null
        var channelShortKey: String? = null
        var count: Int? = null
        var dateAccessed: Long = 0
        var dateModified: Long = 0
        var favorite: Boolean? = null
        var id: String? = null
        var isMuted: Boolean? = null
        var member: Member? = null
        var memberKey: String? = null
        var notify: String? = null
        var recentMentionKeys: List<String>? = null
        var unread: Int? = null
        // All bits set means every defaulted property is still missing; reading one clears the bit
        // at its parameter index (3, 4, 10 or 11).
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
                }
            0 -> channel = nullableChannelAdapter.fromJson(reader)
            // An explicit JSON null for a non-null property fails here with unexpectedNull, while
            // a key that is absent fails only after the loop, with missingProperty.
            1 -> channelShortKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                "channel_short_key", "channel_short_key", reader)
            2 -> count = nullableIntAdapter.fromJson(reader)
            3 -> {
                // A null date is rejected rather than replaced by the default 0.
                dateAccessed = longAdapter.fromJson(reader) ?: throw unexpectedNull("date_accessed",
                "date_accessed", reader)
                // 0x8 is bit 3, the date_accessed parameter; clearing it makes the value read
                // count instead of the default.
                mask0 = mask0 and 0x00000008.inv()
                }
            4 -> {
                dateModified = longAdapter.fromJson(reader) ?: throw unexpectedNull("date_modified",
                "date_modified", reader)
                mask0 = mask0 and 0x00000010.inv()
            }
            5 -> favorite = nullableBooleanAdapter.fromJson(reader)
            6 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
            7 -> isMuted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("is_muted",
                "is_muted", reader)
            8 -> member = nullableMemberAdapter.fromJson(reader)
            9 -> memberKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("member_key",
                "member_key", reader)
            10 -> {
                notify = stringAdapter.fromJson(reader) ?: throw unexpectedNull("notify", "notify",
                reader)
                mask0 = mask0 and 0x00000400.inv()
            }
            11 -> {
                recentMentionKeys = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "recent_mention_keys", "recent_mention_keys", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            12 -> unread = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used
        if (mask0 == -3097) {
           return ChannelMember(
                channel = channel,
                channel_short_key = channelShortKey ?: throw missingProperty("channel_short_key",
                "channel_short_key", reader),
                count = count,
                date_accessed = dateAccessed,
                date_modified = dateModified,
                favorite = favorite,
                id = id ?: throw missingProperty("id", "id", reader),
                is_muted = isMuted ?: throw missingProperty("is_muted", "is_muted", reader),
                member = member,
                member_key = memberKey ?: throw missingProperty("member_key", "member_key", reader),
                notify = notify as String,
                recent_mention_keys = recentMentionKeys as List<String>,
                unread = unread
            )
        }
        // The parameter types are the 13 properties, then an Int bit mask, then the marker,
        // matching the constructor Kotlin emits for a class with default values.
        val localConstructor: Constructor<ChannelMember> = this.constructorRef ?: ChannelMember::class.java.getDeclaredConstructor(Channel::class.java, String::class.java, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType, Member::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
        // For each bit still set, the constructor uses the declared default and ignores the value
        // passed. For example, with only notify absent, mask0 is -2073; bit 10 stays set, so
        // notify becomes "mention" even though null is passed here.
        return localConstructor.newInstance(
            channel,
            channelShortKey ?: throw missingProperty("channel_short_key",
            "channel_short_key", reader),
            count,
            dateAccessed,
            dateModified,
            favorite,
            id ?: throw missingProperty("id", "id", reader),
            isMuted ?: throw missingProperty("is_muted", "is_muted", reader),
            member,
            memberKey ?: throw missingProperty("member_key", "member_key",
            reader),
            notify,
            recentMentionKeys,
            unread,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChannelMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property goes to its adapter in options order, nullable ones included; whether a
        // null is actually written depends on the writer's own settings.
        writer.beginObject()
        writer.name("channel")
        nullableChannelAdapter.toJson(writer, value_.channel)
        writer.name("channel_short_key")
        stringAdapter.toJson(writer, value_.channel_short_key)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("date_accessed")
        longAdapter.toJson(writer, value_.date_accessed)
        writer.name("date_modified")
        longAdapter.toJson(writer, value_.date_modified)
        writer.name("favorite")
        nullableBooleanAdapter.toJson(writer, value_.favorite)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_muted")
        booleanAdapter.toJson(writer, value_.is_muted)
        writer.name("member")
        nullableMemberAdapter.toJson(writer, value_.member)
        writer.name("member_key")
        stringAdapter.toJson(writer, value_.member_key)
        writer.name("notify")
        stringAdapter.toJson(writer, value_.notify)
        writer.name("recent_mention_keys")
        listOfStringAdapter.toJson(writer, value_.recent_mention_keys)
        writer.name("unread")
        nullableIntAdapter.toJson(writer, value_.unread)
        writer.endObject()
    }
}
