/*
 * Reads and writes the preview request as a JSON object with the fields known_urls and text,
 * delegating the list and string values to adapters obtained from Moshi. Reading accepts the
 * fields in any order, skips unknown names, and throws if either field is null or absent. Writing
 * always emits both fields in a fixed order.
 */
package co.renmetor.conversation.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetPreviewInfoUseCaseImpl_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPreviewInfoUseCaseImpl.Request>() {
  /**
   * Name order matters here: selectName returns 0 for known_urls and 1 for text, and the when in
   * fromJson relies on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("known_urls", "text")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "known_urls")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetPreviewInfoUseCaseImpl.Request").append(')')
  }

  override fun fromJson(reader: JsonReader): GetPreviewInfoUseCaseImpl.Request {
      var knownUrls: List<String>? = null
      var text: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> knownUrls = listOfStringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("known_urls", "known_urls", reader)
              1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                  "text", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping the value as well as the name leaves the reader positioned at the
                  // next name or at the object's end.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Both locals start as null, so a field absent from the input is caught here rather than in
      // the loop. For example, {"text":"hi"} fails on known_urls.
      return GetPreviewInfoUseCaseImpl.Request(
          known_urls = knownUrls ?: throw Util.missingProperty("known_urls", "known_urls", reader),
          text = text ?: throw Util.missingProperty("text", "text", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: GetPreviewInfoUseCaseImpl.Request?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("known_urls")
      listOfStringAdapter.toJson(writer, value_.known_urls)
      writer.name("text")
      stringAdapter.toJson(writer, value_.text)
      writer.endObject()
  }
}
