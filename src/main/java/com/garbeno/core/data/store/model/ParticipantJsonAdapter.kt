/*
 * Converts Participant objects to and from JSON for Moshi. fromJson reads keys in any order into
 * locals and records in mask0 which optional parameters appeared. It then calls the plain
 * constructor when all of them did, or else Kotlin's synthetic defaults constructor, which is
 * looked up by reflection and cached in constructorRef. toJson writes all seven fields in a fixed
 * order through the same per-type adapters.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ParticipantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Participant>() {
  /**
   * selectName returns the index in this list, and the when branches in fromJson map 0 to 6 onto
   * the fields in this order, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactKey", "state",
      "participantType", "imageUrl", "displayName", "callId", "callLegId")

  /**
   * Used only for contactKey and rejects JSON null; nullableStringAdapter serves the four optional
   * string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactKey")

  private val participantStateAdapter: JsonAdapter<ParticipantState> =
      moshi.adapter(ParticipantState::class.java, emptySet(), "state")

  private val participantTypeAdapter: JsonAdapter<ParticipantType> =
      moshi.adapter(ParticipantType::class.java, emptySet(), "participantType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Caches the reflective constructor lookup so later decodes reuse it; Volatile makes a cached
   * value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<Participant>? = null

  public override fun fromJson(reader: JsonReader): Participant {
    // All bits start set, and reading a key clears its bit (state is bit 1, through callLegId at
    // bit 6), even when the value is null. Bit 0, for contactKey, is never cleared.
    var mask0 = -1
    var contactKey: String? = null
    var state: ParticipantState? = null
    var participantType: ParticipantType? = null
    var imageUrl: String? = null
    var displayName: String? = null
    var callId: String? = null
    var callLegId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws here at once, while an absent key is only caught after
          // endObject. A repeated key overwrites the earlier value.
          contactKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactKey",
              "contactKey", reader)
        }
        1 -> {
          state = participantStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
              "state", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          participantType = participantTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("participantType", "participantType", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // A JSON null is kept and still clears the bit, so it overrides Participant's default
          // for imageUrl.
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          callId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          callLegId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // 0xffffff81 is -1 with bits 1 to 6 cleared, so it matches only when all six optional keys
    // were read. With imageUrl absent, mask0 is 0xffffff89 and the reflective path runs.
    if (mask0 == 0xffffff81.toInt()) {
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
      // Reflectively invoke the synthetic defaults constructor (DefaultConstructorMarker is the
      // last parameter)
      val localConstructor: Constructor<Participant> = this.constructorRef ?:
          Participant::class.java.getDeclaredConstructor(
          String::class.java, ParticipantState::class.java, ParticipantType::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 makes the constructor use Participant's default for that
      // parameter, so state or participantType is null here exactly when its bit is set. The final
      // null fills the marker slot.
      return localConstructor.newInstance(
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
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Participant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields are handed to the writer too; its serializeNulls setting decides
    // whether they appear in the output.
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

  /**
   * 33 is the exact length of GeneratedJsonAdapter(Participant): 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Participant").append(')') }
}
