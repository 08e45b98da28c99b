/*
 * Reads and writes Mms as a JSON object with keys uri and mimeType through Moshi. fromJson records
 * in a bitmask which keys it saw. When both appear, it calls the constructor directly. Otherwise a
 * cached reflective constructor applies the defaults for the missing ones. toJson always writes
 * both keys.
 */
package com.garbeno.composer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MmsJsonAdapter(moshi: Moshi) : JsonAdapter<Mms>() {
  /**
   * Index order matches the when branches: 0 is uri, 1 is mimeType, and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "mimeType")

  private val uriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  private val mimeTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mimeType")

  /**
   * Volatile, so the looked-up constructor, once cached, is visible to other threads.
   */
  @Volatile
  private var mmsConstructor: Constructor<Mms>? = null

  override fun fromJson(reader: JsonReader): Mms {
    var uri: String? = null
    var mimeType: String? = null
    // All bits start set. Reading uri clears bit 0 and reading mimeType clears bit 1; the bits
    // left set tell the constructor which defaults to use.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for uri throws instead of falling back to the default.
        0 -> {
          // uri
          uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // mimeType
          mimeType = mimeTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present leaves 0xfffffffc. Only uri present leaves 0xfffffffe, so the reflective
    // path defaults mimeType.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Mms(
          uri = uri as String,
          mimeType = mimeType
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localMmsConstructor: Constructor<Mms> = this.mmsConstructor ?: Mms::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.mmsConstructor = it }
    // A missing uri is passed as null, and the mask makes the constructor put in its default; the
    // trailing null fills the marker parameter.
    return localMmsConstructor.newInstance(
        uri,
        mimeType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Mms?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    uriAdapter.toJson(writer, value_.uri)
    writer.name("mimeType")
    mimeTypeAdapter.toJson(writer, value_.mimeType)
    writer.endObject()
  }

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Mms").append(')')
  }
}
