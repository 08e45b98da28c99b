package co.renmetor.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class ParkingOrbitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParkingOrbit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "parked_calls")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "groupId")

  private val listOfParkedCallAdapter: JsonAdapter<List<ParkedCall>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParkedCall::class.java), emptySet(),
      "parkedCalls")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ParkingOrbit").append(')') }

  override fun fromJson(reader: JsonReader): ParkingOrbit {
    var groupId: String? = null
    var parkedCalls: List<ParkedCall>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupId = nullableStringAdapter.fromJson(reader)
        1 -> parkedCalls = listOfParkedCallAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("parkedCalls", "parked_calls", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing parked_calls is an empty orbit, as the constructor's default says.
    return ParkingOrbit(groupId = groupId, parkedCalls = parkedCalls ?: emptyList())
  }

  override fun toJson(writer: JsonWriter, value: ParkingOrbit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    nullableStringAdapter.toJson(writer, value.groupId)
    writer.name("parked_calls")
    listOfParkedCallAdapter.toJson(writer, value.parkedCalls)
    writer.endObject()
  }
}
