/*
 * Converts Participant objects to and from JSON objects with seven named fields, passing each
 * field's value to an adapter obtained from the given Moshi. fromJson reads fields in any order
 * into locals while a bitmask records which defaultable ones appeared, then builds the object
 * through the plain constructor or through a cached reflective constructor that fills in defaults.
 * toJson writes all fields back in a fixed order.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.domain.model.ParticipantState
import co.renmetor.core.domain.model.ParticipantType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ParticipantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Participant>() {
  /**
   * selectName returns positions in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactKey", "state",
      "participantType", "imageUrl", "displayName", "callId", "callLegId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactKey")

  private val participantStateAdapter: JsonAdapter<ParticipantState> =
      moshi.adapter(ParticipantState::class.java, emptySet(), "state")

  private val participantTypeAdapter: JsonAdapter<ParticipantType> =
      moshi.adapter(ParticipantType::class.java, emptySet(), "participantType")

  /**
   * The four nullable string fields share this adapter; contactKey uses stringAdapter, which
   * rejects an explicit null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Caches the reflective lookup; being volatile, other threads see it, though two threads may
   * still each do the lookup once.
   */
  @Volatile
  private var constructorRef: Constructor<Participant>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Participant").append(')') }

  public override fun fromJson(reader: JsonReader): Participant {
    var contactKey: String? = null
    var state: ParticipantState? = null
    var participantType: ParticipantType? = null
    var imageUrl: String? = null
    var displayName: String? = null
    var callId: String? = null
    var callLegId: String? = null
    // All bits start set; reading field i (1 to 6) clears bit i, and bit 0 is never cleared. Bits
    // still set tell the defaults constructor which arguments to replace.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here; a missing contactKey is caught later by
          // missingProperty, while missing state or participantType fall to constructor defaults.
          contactKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactKey",
              "contactKey", reader)
        }
        1 -> {
          state = participantStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
              "state", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          participantType = participantTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("participantType", "participantType", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          callId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          callLegId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF81 has exactly bits 1 to 6 cleared, so it matches only when all six fields were
    // read. Example: a payload without imageUrl leaves bit 3 set, giving 0xFFFFFF89 and the
    // reflective branch. The casts below hold because those bits clear only after a non-null
    // assignment.
    if (mask0 == 0xFFFFFF81.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Participant(
        contactKey = contactKey ?: throw Util.missingProperty("contactKey", "contactKey", reader),
        state = state as ParticipantState,
        participantType = participantType as ParticipantType,
        imageUrl = imageUrl,
        displayName = displayName,
        callId = callId,
        callLegId = callLegId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Participant> = this.constructorRef ?:
          Participant::class.java.getDeclaredConstructor(String::class.java,
          ParticipantState::class.java, ParticipantType::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent state or participantType arrive as null and are replaced with defaults because
      // their mask bits are still set; the trailing null fills the marker parameter.
      val `value` = localConstructor.newInstance(
        contactKey ?: throw Util.missingProperty("contactKey", "contactKey", reader),
        state,
        participantType,
        imageUrl,
        displayName,
        callId,
        callLegId,
        mask0,
        null
      )
      return `value`
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Participant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are always written in the same order; whether null-valued entries appear depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("contactKey")
    stringAdapter.toJson(writer, value_.contactKey)
    writer.name("state")
    participantStateAdapter.toJson(writer, value_.state)
    writer.name("participantType")
    participantTypeAdapter.toJson(writer, value_.participantType)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("callId")
    nullableStringAdapter.toJson(writer, value_.callId)
    writer.name("callLegId")
    nullableStringAdapter.toJson(writer, value_.callLegId)
    writer.endObject()
  }
}
