/*
 * Reads and writes FeedItem.TransferContact as a JSON object whose three keys must all be non-null
 * strings. fromJson records in a bit mask which keys it saw and picks a constructor from that
 * mask.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.data.network.model.FeedItem.TransferContact
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeedItem_TransferContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferContact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "image_url",
      "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display_name")

  @Volatile
  private var constructorRef: Constructor<TransferContact>? = null

  public override fun fromJson(reader: JsonReader): TransferContact {
    var display_name: String? = null
    var image_url: String? = null
    var key: String? = null
    // All bits start set, and reading display_name, image_url or key clears bit 0, 1 or 2. A key
    // given as JSON null throws instead of clearing its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          display_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "display_name", "display_name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
              "image_url", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff8 means all three bits are cleared, so every value is present and the
    // plain constructor can use the non-null assertions. For example, if only display_name and key
    // were read, mask0 is 0xfffffffa, bit 1 is still set and the other branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      TransferContact(
          display_name = display_name!!,
          image_url = image_url!!,
          key = key!!
      )
    } else {
      // Kotlin's default-arguments constructor takes the mask and uses the declared default for
      // each parameter whose bit is still set. It is looked up by reflection on first need and
      // then cached in the volatile field.
      val localConstructor: Constructor<TransferContact> = this.constructorRef ?:
          TransferContact::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          display_name,
          image_url,
          key,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TransferContact?) {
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

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FeedItem.TransferContact").append(')') }
}
