/*
 * Reads one element of rich_medias, a link with optional details of the message it points at, and
 * writes it back. Both properties are optional. An empty object reads as RichMediaPreview(null,
 * null), and unknown keys are skipped. For example, {"url":"u","x":1} gives url "u" and
 * item_rich_media null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PreviewInfoResponse_RichMediaPreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreviewInfoResponse.RichMediaPreview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_rich_media", "url")

  /**
   * The details object is decoded by whatever adapter the Moshi instance has registered for
   * MessageLinkDetails; this adapter only passes the reader to it.
   */
  private val nullableMessageLinkDetailsAdapter: JsonAdapter<MessageLinkDetails?> =
      moshi.adapter(MessageLinkDetails::class.java, emptySet(), "item_rich_media")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  public override fun fromJson(reader: JsonReader): PreviewInfoResponse.RichMediaPreview {
    var item_rich_media: MessageLinkDetails? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item_rich_media = nullableMessageLinkDetailsAdapter.fromJson(reader)
        // A repeated url key keeps the last value read.
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched name and skipValue then skips its whole value, nested
          // objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreviewInfoResponse.RichMediaPreview(
        item_rich_media = item_rich_media,
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreviewInfoResponse.RichMediaPreview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_rich_media")
    nullableMessageLinkDetailsAdapter.toJson(writer, value_.item_rich_media)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity 58 is 21 for the prefix, 36 for the dotted class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PreviewInfoResponse.RichMediaPreview").append(')') }
}
