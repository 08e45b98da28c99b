/*
 * Converts the inner data object to and from Payload.Data. Reading walks the object once, matches
 * each key against a fixed name list, and hands the value to a type-specific Moshi adapter;
 * writing emits the same fourteen keys in the same order. Five adapters are built once in the
 * constructor and shared across fields of the same type. None of the fields is required, so any
 * subset of keys, including none, is accepted.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.data.network.model.Call
import co.renmetor.core.data.network.model.Contact
import co.renmetor.core.data.network.model.FeedItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Payload_DataJsonAdapter(
		moshi: Moshi) : JsonAdapter<Payload.Data>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches below
   * depend on it, so adding or reordering a name means renumbering the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("affinity", "connected_endpoint",
      "user_id", "feed_item", "feed_key", "state", "call", "call_uuid", "contact_name", "type",
      "text_message", "target_key", "channel_key", "event")

  private val nullableContactAdapter: JsonAdapter<Contact?> =
			moshi.adapter(Contact::class.java, emptySet(), "affinity")

  /**
   * One adapter serves all nine String fields, not only connected_endpoint.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "connected_endpoint")

  /**
   * javaObjectType gives the boxed java.lang.Long, which can hold a JSON null; the primitive long
   * class could not.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
			moshi.adapter(Long::class.javaObjectType, emptySet(), "user_id")

  /**
   * Shared by feed_item and text_message, which both hold a FeedItem.
   */
  private val nullableFeedItemAdapter: JsonAdapter<FeedItem?> =
			moshi.adapter(FeedItem::class.java, emptySet(), "feed_item")

  private val nullableCallAdapter: JsonAdapter<Call?> =
			moshi.adapter(Call::class.java, emptySet(), "call")

  override fun toString(): String = "GeneratedJsonAdapter(Payload.Data)"

  /**
   * Every local starts null and keeps that value when its key is absent, so {"type":"x","extra":1}
   * yields type "x", thirteen null fields, and extra discarded. A key seen twice keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): Payload.Data {
    var affinity: Contact? = null
    var connectedEndpoint: String? = null
    var userId: Long? = null
    var feedItem: FeedItem? = null
    var feedKey: String? = null
    var state: String? = null
    var call: Call? = null
    var callUuid: String? = null
    var contactName: String? = null
    var type: String? = null
    var textMessage: FeedItem? = null
    var targetKey: String? = null
    var channelKey: String? = null
    var event: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name when it matches and returns its index in options; otherwise
      // it leaves the name unread and returns -1.
      when (reader.selectName(options)) {
        0 -> {
          affinity = nullableContactAdapter.fromJson(reader)
        }
        1 -> {
          connectedEndpoint = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          userId = nullableLongAdapter.fromJson(reader)
        }
        3 -> {
          feedItem = nullableFeedItemAdapter.fromJson(reader)
        }
        4 -> {
          feedKey = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          state = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          call = nullableCallAdapter.fromJson(reader)
        }
        7 -> {
          callUuid = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          contactName = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          textMessage = nullableFeedItemAdapter.fromJson(reader)
        }
        11 -> {
          targetKey = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          channelKey = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          event = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched name first, then skipValue discards its value,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Payload.Data(
        affinity = affinity,
        connected_endpoint = connectedEndpoint,
        user_id = userId,
        feed_item = feedItem,
        feed_key = feedKey,
        state = state,
        call = call,
        call_uuid = callUuid,
        contact_name = contactName,
        type = type,
        text_message = textMessage,
        target_key = targetKey,
        channel_key = channelKey,
        event = event
    )
  }

  /**
   * Writes all fourteen names unconditionally; whether a name with a null value appears in the
   * output is decided by the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Payload.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("affinity")
    nullableContactAdapter.toJson(writer, value_.affinity)
    writer.name("connected_endpoint")
    nullableStringAdapter.toJson(writer, value_.connected_endpoint)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value_.user_id)
    writer.name("feed_item")
    nullableFeedItemAdapter.toJson(writer, value_.feed_item)
    writer.name("feed_key")
    nullableStringAdapter.toJson(writer, value_.feed_key)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("call")
    nullableCallAdapter.toJson(writer, value_.call)
    writer.name("call_uuid")
    nullableStringAdapter.toJson(writer, value_.call_uuid)
    writer.name("contact_name")
    nullableStringAdapter.toJson(writer, value_.contact_name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("text_message")
    nullableFeedItemAdapter.toJson(writer, value_.text_message)
    writer.name("target_key")
    nullableStringAdapter.toJson(writer, value_.target_key)
    writer.name("channel_key")
    nullableStringAdapter.toJson(writer, value_.channel_key)
    writer.name("event")
    nullableStringAdapter.toJson(writer, value_.event)
    writer.endObject()
  }
}
