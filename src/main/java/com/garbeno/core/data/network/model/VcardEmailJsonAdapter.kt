/*
 * Converts between VcardEmail and a JSON object whose single "value" key holds a non-null string.
 * fromJson records in mask0 whether that key was seen. If it was, fromJson constructs directly;
 * otherwise it goes through the reflected defaults constructor. That constructor is resolved on
 * first need and reused through constructorRef.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VcardEmailJsonAdapter(moshi: Moshi) : JsonAdapter<VcardEmail>() {
  @Volatile
  private var constructorRef: Constructor<VcardEmail>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): VcardEmail {
    var email: String? = null
    // -1 means no property was read; -2 means "email" was set and no default is needed
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null "value" throws here. The empty default covers only a key that is
          // absent.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "value",
              reader)
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return VcardEmail(
          email = email as String
      )
    }
    // Fall back to the synthetic defaults constructor so the declared default is applied
    val localConstructor: Constructor<VcardEmail> = this.constructorRef
        ?: VcardEmail::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // mask0 = -1 sets every bit of the default mask, so email, still null, is replaced by the
    // declared "".
    return localConstructor.newInstance(email, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: VcardEmail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  /**
   * The capacity 32 is the exact length of "GeneratedJsonAdapter(VcardEmail)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("VcardEmail").append(')') }
}
