/*
 * Converts MeetingsParticipant objects to and from JSON objects with the keys display_name and
 * image_url, sending both through one nullable string adapter. While reading, a bit mask records
 * which keys were present. If both appeared, the primary constructor is called directly. Otherwise
 * Kotlin's default-argument constructor is looked up once by reflection, cached, and given the
 * mask so defaults apply to the absent keys. Writing always emits both keys.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeetingsParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<MeetingsParticipant>() {
  /**
   * The order here fixes the indexes selectName returns: 0 for display_name, 1 for image_url, -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "image_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display_name")

  /**
   * Volatile makes a cached constructor visible across threads; a race only repeats the reflective
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MeetingsParticipant>? = null

  /**
   * Capacity 41 is the exact length of the built text: 21 for the prefix, 19 for the name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MeetingsParticipant").append(')') }

  override fun fromJson(reader: JsonReader): MeetingsParticipant {
    var displayName: String? = null
    var imageUrl: String? = null
    // The mask starts as all ones, and each key found clears its bit. A JSON null still counts as
    // present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits are cleared only when both keys were read. For {"display_name":"A"} the mask
    // stays 0xfffffffe, so control takes the else path.
    if (mask0 == 0xfffffffc.toInt()) {
      return MeetingsParticipant(
        display_name = displayName,
        image_url = imageUrl
      )
    } else {
      // Set bits in the mask tell this constructor which arguments to replace with their defaults;
      // the trailing marker parameter is passed as null.
      val localConstructor = this.constructorRef ?:
          MeetingsParticipant::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
        displayName,
        imageUrl,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MeetingsParticipant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.display_name)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.endObject()
  }
}
