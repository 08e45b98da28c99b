/*
 * Converts Member to and from JSON objects whose keys display_name, image_url and key are all
 * required non-null strings sharing one adapter. Reading walks the object's names and skips
 * unknown ones. Only after endObject does it check that every key was seen. Writing always emits
 * all three keys in a fixed order.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "image_url",
      "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display_name")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Member").append(')') }

  override fun fromJson(reader: JsonReader): Member {
    var displayName: String? = null
    var imageUrl: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given as JSON null throws unexpectedNull at once, while an absent key is only caught
      // after the loop. If a key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name",
            "display_name", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
            "image_url", reader)
        2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of the unknown name must be consumed too, or the next hasNext and selectName
          // would read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so when display_name and key are both absent,
    // the error names display_name.
    return Member(
        display_name = displayName ?: throw Util.missingProperty("display_name", "display_name",
            reader),
        image_url = imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Member?) {
    // A null value is rejected; nullable values need the adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.display_name)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.image_url)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
