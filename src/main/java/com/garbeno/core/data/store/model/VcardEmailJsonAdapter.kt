package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a VcardEmail as one JSON object keyed by its snake_case property names, in the shape
 * of the checked-in generated adapters. It follows the model's properties; every
 * optional property defaults to null, so an absent key gives null.
 */
public class VcardEmailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VcardEmail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  override fun fromJson(reader: JsonReader): VcardEmail {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VcardEmail(
        email = email ?: throw Util.missingProperty("email", "email", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: VcardEmail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(")
      .append("VcardEmail").append(')') }
}
