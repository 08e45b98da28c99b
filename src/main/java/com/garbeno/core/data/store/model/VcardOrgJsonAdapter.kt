package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a VcardOrg as one JSON object keyed by its snake_case property names, in the shape
 * of the checked-in generated adapters. It follows the model's properties; every
 * optional property defaults to null, so an absent key gives null.
 */
public class VcardOrgJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VcardOrg>() {
  private val options: JsonReader.Options = JsonReader.Options.of("org")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "org")

  override fun fromJson(reader: JsonReader): VcardOrg {
    var org: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> org = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VcardOrg(
        org = org,
    )
  }

  override fun toJson(writer: JsonWriter, value_: VcardOrg?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("org")
    nullableAnyAdapter.toJson(writer, value_.org)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(")
      .append("VcardOrg").append(')') }
}
