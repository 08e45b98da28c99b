/*
 * Converts Contact.LastMessage to and from JSON, where orientation and text are required and
 * mms_url may be null or absent. fromJson records in a bit mask whether mms_url appeared. If it
 * did, the normal constructor is used. Otherwise a reflected Kotlin defaults constructor is called
 * so that mms_url takes its declared default.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class Contact_LastMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contact.LastMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orientation", "text", "mms_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orientation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mms_url")

  @Volatile
  private var constructorRef: Constructor<Contact.LastMessage>? = null

  override fun fromJson(reader: JsonReader): Contact.LastMessage {
    var orientation: String? = null
    var text: String? = null
    var mms_url: String? = null
    // Each set bit marks a parameter that should use its default. -1 starts with all bits set, and
    // bit 2 (value 4) is mms_url, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orientation = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orientation", "orientation", reader)
        1 -> text = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)
        2 -> {
          mms_url = nullableStringAdapter.fromJson(reader)
          // mms_url was present, so its default value is not used.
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
    // Worked case: with mms_url present, -1 and 0xfffffffb leaves 0xfffffffb, so no defaults are
    // needed and the plain constructor runs. With mms_url absent, mask0 stays -1.
    if (mask0 == 0xfffffffb.toInt()) {
      return Contact.LastMessage(
          orientation = orientation ?: throw Util.missingProperty("orientation", "orientation",
              reader),
          text = text ?: throw Util.missingProperty("text", "text", reader),
          mms_url = mms_url
      )
    } else {
      // Use the synthetic defaults constructor so absent properties keep their default values.
      val localConstructor: Constructor<Contact.LastMessage> = this.constructorRef ?:
          Contact.LastMessage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameters, then the mask and a null marker slot. Required
      // fields are still checked before the reflective call.
      return localConstructor.newInstance(
          orientation ?: throw Util.missingProperty("orientation", "orientation", reader),
          text ?: throw Util.missingProperty("text", "text", reader),
          mms_url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Contact.LastMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orientation")
    stringAdapter.toJson(writer, value_.orientation)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("mms_url")
    nullableStringAdapter.toJson(writer, value_.mms_url)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(")
      .append("Contact.LastMessage").append(')') }
}
