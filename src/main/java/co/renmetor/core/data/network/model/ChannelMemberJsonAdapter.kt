/*
 * Converts ChannelMember to and from JSON with Moshi, using one adapter per field type that is
 * taken from the Moshi instance at construction. fromJson reads keys in any order and records in a
 * bit mask which defaulted fields were present. It then calls either the primary constructor or a
 * reflective defaults constructor. Required fields that are missing or null raise errors, and
 * unknown keys are skipped. toJson writes every property in a fixed order.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelMemberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChannelMember>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * those positions, so the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "channel_short_key",
      "date_accessed", "date_modified", "id", "is_muted", "member", "member_key", "notify",
      "recent_mention_keys", "unread")

  private val nullableChannelAdapter: JsonAdapter<Channel?> = moshi.adapter(Channel::class.java,
      emptySet(), "channel")

  /**
   * Shared by all four String properties: channel_short_key, id, member_key and notify.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel_short_key")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "date_accessed")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_muted")

  private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter(Member::class.java,
      emptySet(), "member")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "recent_mention_keys")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "unread")

  /**
   * Cached defaults constructor, looked up by reflection on the first parse that needs it; it is
   * volatile so that a stored value is seen across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ChannelMember>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ChannelMember").append(')')
  }

  override fun fromJson(reader: JsonReader): ChannelMember {
    var channel: Channel? = null
    var channelShortKey: String? = null
    // These zero starters are overwritten when the key is read; when it is not, the mask bit stays
    // set and the defaults constructor uses the class default instead of the passed value.
    var dateAccessed: Long? = 0L
    var dateModified: Long? = 0L
    var id: String? = null
    var isMuted: Boolean? = null
    var member: Member? = null
    var memberKey: String? = null
    var notify: String? = null
    var recentMentionKeys: List<String>? = null
    var unread: Int? = 0
    // Starts with all bits set; a cleared bit n means constructor parameter n was present, and
    // only bits 2, 3, 8, 9 and 10, the defaulted ones, are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channel = nullableChannelAdapter.fromJson(reader)
        // A JSON null for a non-null property fails at once, while an absent key is caught only
        // after the object ends.
        1 -> channelShortKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel_short_key", "channel_short_key", reader)
        2 -> {
          dateAccessed = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_accessed", "date_accessed", reader)
          // Clears bit 2, the position of date_accessed among the constructor parameters.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dateModified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_modified", "date_modified", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> isMuted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_muted", "is_muted", reader)
        6 -> member = nullableMemberAdapter.fromJson(reader)
        7 -> memberKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member_key", "member_key", reader)
        8 -> {
          notify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notify", "notify", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          recentMentionKeys = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recent_mention_keys", "recent_mention_keys", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          unread = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread", "unread", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // 0xfffff8f3 is -1 with bits 2, 3, 8, 9 and 10 cleared, so equality below means all five
    // defaulted keys appeared.
    reader.endObject()
    // Every property with a default value was read, so the primary constructor can be used
    if (mask0 == 0xfffff8f3.toInt()) {
      return ChannelMember(
        channel = channel,
        channel_short_key = channelShortKey ?: throw Util.missingProperty("channel_short_key", "channel_short_key", reader),
        date_accessed = dateAccessed!!,
        date_modified = dateModified!!,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        is_muted = isMuted ?: throw Util.missingProperty("is_muted", "is_muted", reader),
        member = member,
        member_key = memberKey ?: throw Util.missingProperty("member_key", "member_key", reader),
        notify = notify!!,
        recent_mention_keys = recentMentionKeys!!,
        unread = unread!!
      )
    } else {
      // The parameter list mirrors the Kotlin defaults constructor: the eleven properties, then
      // the Int mask and the DefaultConstructorMarker; any mismatch with ChannelMember's declared
      // order makes the lookup fail.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: ChannelMember::class.java.getDeclaredConstructor(
          Channel::class.java,
          String::class.java,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Member::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Example: a payload without notify or unread leaves bits 8 and 10 set, so "mention" and 0
      // are substituted while the other values are taken as passed; the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
          channel,
          channelShortKey ?: throw Util.missingProperty("channel_short_key", "channel_short_key", reader),
          dateAccessed,
          dateModified,
          id ?: throw Util.missingProperty("id", "id", reader),
          isMuted ?: throw Util.missingProperty("is_muted", "is_muted", reader),
          member,
          memberKey ?: throw Util.missingProperty("member_key", "member_key", reader),
          notify,
          recentMentionKeys,
          unread,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eleven keys in constructor order, each through the same adapter used for reading; a
   * null value_ throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChannelMember?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    nullableChannelAdapter.toJson(writer, value_.channel)
    writer.name("channel_short_key")
    stringAdapter.toJson(writer, value_.channel_short_key)
    writer.name("date_accessed")
    longAdapter.toJson(writer, value_.date_accessed)
    writer.name("date_modified")
    longAdapter.toJson(writer, value_.date_modified)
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
    intAdapter.toJson(writer, value_.unread)
    writer.endObject()
  }
}
