/*
 * Converts the data object of a pushed message to and from JSON, one key at a time. The options
 * table and the when branches in fromJson line up by index, so each matched key goes to its
 * property through a type-specific adapter. Every property starts as null, no key is required, and
 * unknown keys are skipped. The adapters are looked up once, when the adapter is built, and
 * reused. Some of them serve several properties of the same type. toJson writes the keys back in
 * the same order as the options table.
 */
package com.garbeno.core.data.pusher

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.network.model.PusherPayloadMembership
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Payload_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Payload.Data>() {
  /**
   * The position of each name here is the index that selectName returns, so any change to this
   * order must be matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("affinity", "connected_endpoint",
      "e2e_call_timestamps", "user_id", "feed_item", "call", "type", "parent_feed_short_key",
      "membership", "member_ids", "text_message", "target_key", "channel_key", "event", "id",
      "send_uuid")

  private val affinityAdapter: JsonAdapter<Contact> =
      moshi.adapter<Contact>(Contact::class.java, emptySet(), "affinity")

  /**
   * This adapter is shared by every String property, not only connected_endpoint.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "connected_endpoint")

  /**
   * The boxed Long type is used so that a JSON null can come back as a null userId.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "user_id")

  private val feedItemAdapter: JsonAdapter<FeedItem> =
      moshi.adapter<FeedItem>(FeedItem::class.java, emptySet(), "feed_item")

  private val callAdapter: JsonAdapter<Call> = moshi.adapter<Call>(Call::class.java, emptySet(),
      "call")

  private val membershipAdapter: JsonAdapter<PusherPayloadMembership> =
      moshi.adapter<PusherPayloadMembership>(PusherPayloadMembership::class.java, emptySet(),
      "membership")

  /**
   * The element type is boxed Long, so the list type matches List<Long> in Payload.Data.
   */
  private val memberIdsAdapter: JsonAdapter<List<Long>> =
      moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "member_ids")

  /**
   * A key that is absent leaves its property null. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): Payload.Data {
    var affinity: Contact? = null
    var connectedEndpoint: String? = null
    var e2eCallTimestamps: String? = null
    var userId: Long? = null
    var feedItem: FeedItem? = null
    var call: Call? = null
    var type: String? = null
    var parentFeedShortKey: String? = null
    var membership: PusherPayloadMembership? = null
    var memberIds: List<Long>? = null
    var textMessage: FeedItem? = null
    var targetKey: String? = null
    var channelKey: String? = null
    var event: String? = null
    var id: String? = null
    var sendUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are consumed together with their values, so the reader stays aligned on the
      // next name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> affinity = affinityAdapter.fromJson(reader)
        1 -> connectedEndpoint = stringAdapter.fromJson(reader)
        2 -> e2eCallTimestamps = stringAdapter.fromJson(reader)
        3 -> userId = longAdapter.fromJson(reader)
        4 -> feedItem = feedItemAdapter.fromJson(reader)
        5 -> call = callAdapter.fromJson(reader)
        6 -> type = stringAdapter.fromJson(reader)
        7 -> parentFeedShortKey = stringAdapter.fromJson(reader)
        8 -> membership = membershipAdapter.fromJson(reader)
        9 -> memberIds = memberIdsAdapter.fromJson(reader)
        // The text_message key reuses the feed item adapter because it carries the same FeedItem
        // type.
        10 -> textMessage = feedItemAdapter.fromJson(reader)
        11 -> targetKey = stringAdapter.fromJson(reader)
        12 -> channelKey = stringAdapter.fromJson(reader)
        13 -> event = stringAdapter.fromJson(reader)
        14 -> id = stringAdapter.fromJson(reader)
        15 -> sendUuid = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Payload.Data(
        affinity = affinity,
        connectedEndpoint = connectedEndpoint,
        e2eCallTimestamps = e2eCallTimestamps,
        userId = userId,
        feedItem = feedItem,
        call = call,
        type = type,
        parentFeedShortKey = parentFeedShortKey,
        membership = membership,
        memberIds = memberIds,
        textMessage = textMessage,
        targetKey = targetKey,
        channelKey = channelKey,
        event = event,
        id = id,
        sendUuid = sendUuid
    )
  }

  /**
   * Every one of the sixteen keys is written, and null properties are passed to their adapters
   * unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: Payload.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("affinity")
    affinityAdapter.toJson(writer, value_.affinity)
    writer.name("connected_endpoint")
    stringAdapter.toJson(writer, value_.connectedEndpoint)
    writer.name("e2e_call_timestamps")
    stringAdapter.toJson(writer, value_.e2eCallTimestamps)
    writer.name("user_id")
    longAdapter.toJson(writer, value_.userId)
    writer.name("feed_item")
    feedItemAdapter.toJson(writer, value_.feedItem)
    writer.name("call")
    callAdapter.toJson(writer, value_.call)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("parent_feed_short_key")
    stringAdapter.toJson(writer, value_.parentFeedShortKey)
    writer.name("membership")
    membershipAdapter.toJson(writer, value_.membership)
    writer.name("member_ids")
    memberIdsAdapter.toJson(writer, value_.memberIds)
    writer.name("text_message")
    feedItemAdapter.toJson(writer, value_.textMessage)
    writer.name("target_key")
    stringAdapter.toJson(writer, value_.targetKey)
    writer.name("channel_key")
    stringAdapter.toJson(writer, value_.channelKey)
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("send_uuid")
    stringAdapter.toJson(writer, value_.sendUuid)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the result: 21 characters for the prefix, 12 for
   * Payload.Data and 1 for the parenthesis, giving 34.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Payload.Data").append(')')
    }
}
