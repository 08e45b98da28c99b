package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a VcardOrgTitle as one JSON object keyed by its snake_case property names, in the shape
 * of the checked-in generated adapters. It follows the model's properties; every
 * optional property defaults to null, so an absent key gives null.
 */
public class VcardOrgTitleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VcardOrgTitle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orgTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orgTitle")

  override fun fromJson(reader: JsonReader): VcardOrgTitle {
    var orgTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orgTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgTitle", "orgTitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VcardOrgTitle(
        orgTitle = orgTitle ?: throw Util.missingProperty("orgTitle", "orgTitle", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: VcardOrgTitle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orgTitle")
    stringAdapter.toJson(writer, value_.orgTitle)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(")
      .append("VcardOrgTitle").append(')') }
}
