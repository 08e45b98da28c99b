/*
 * Reads the answer object to a preview upload and writes it back. fromJson picks out rich_medias
 * and skips every other key. Each list element goes through whatever adapter the Moshi instance
 * holds for RichMediaPreview, such as PreviewInfoResponse_RichMediaPreviewJsonAdapter.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PreviewInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreviewInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rich_medias")

  /**
   * Types.newParameterizedType builds List<RichMediaPreview> as a runtime type, so Moshi can hand
   * back a list adapter that reads each element with the element type's adapter.
   */
  private val listOfNullableRichMediaPreviewAdapter: JsonAdapter<List<PreviewInfoResponse.RichMediaPreview?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PreviewInfoResponse.RichMediaPreview::class.java), emptySet(), "rich_medias")

  public override fun fromJson(reader: JsonReader): PreviewInfoResponse {
    var rich_medias: List<PreviewInfoResponse.RichMediaPreview?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated in the object overwrites the list read before it.
        0 -> rich_medias = listOfNullableRichMediaPreviewAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing or null list reads as no previews.
    return PreviewInfoResponse(
        rich_medias = rich_medias ?: emptyList()
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreviewInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rich_medias")
    // rich_medias is non-null in the model, so a list is written, even if it is empty.
    listOfNullableRichMediaPreviewAdapter.toJson(writer, value_.rich_medias)
    writer.endObject()
  }

  /**
   * The capacity 41 is 21 for the prefix, 19 for PreviewInfoResponse and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PreviewInfoResponse").append(')') }
}
