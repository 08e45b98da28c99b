package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED FILE - DO NOT EDIT
 */
public class LocationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "ssid", "bssid", "rssi")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ssid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rssi")

  override fun fromJson(reader: JsonReader): LocationData {
    var latitude: Double? = null
    var longitude: Double? = null
    var ssid: String? = null
    var bssid: String? = null
    var rssi: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = nullableDoubleAdapter.fromJson(reader)
        1 -> longitude = nullableDoubleAdapter.fromJson(reader)
        2 -> ssid = nullableStringAdapter.fromJson(reader)
        3 -> bssid = nullableStringAdapter.fromJson(reader)
        4 -> rssi = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationData(
      latitude = latitude,
      longitude = longitude,
      ssid = ssid,
      bssid = bssid,
      rssi = rssi
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("ssid")
    nullableStringAdapter.toJson(writer, value_.ssid)
    writer.name("bssid")
    nullableStringAdapter.toJson(writer, value_.bssid)
    writer.name("rssi")
    nullableIntAdapter.toJson(writer, value_.rssi)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LocationData").append(')')
    }
}
