/*
 * Reads and writes CallingContact as a JSON object through Moshi's streaming reader and writer.
 * Property names are matched by index against a prebuilt options table, and each value is handed
 * to one of three adapters taken from the Moshi instance: nullable Long, nullable String or
 * non-null String. Reading gathers each property into a local variable, skips unknown names and
 * fails when key is absent or null. Writing emits all eleven names in a fixed order and passes
 * null values to the nullable adapters.
 */
package co.renmetor.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "ClassName")
public class CallingContactJsonAdapter(moshi: Moshi) : JsonAdapter<CallingContact>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson match. Reordering this list without changing those branches would put values into
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyId", "companyName",
        "displayName", "displayPrimaryPhone", "imageUrl", "jobTitle", "key", "primaryEmail",
      "primaryPhone", "shortName", "type")

  /**
   * javaObjectType requests the boxed Long type so that a JSON null can be held. The last argument
   * is the property name Moshi uses in its error messages.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "companyId")

  /**
   * This one adapter serves every nullable string property, even though it is named after
   * companyName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  /**
   * Used only for key. It can still return null on a JSON null, which fromJson rejects explicitly.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CallingContact").append(')') }

  public override fun fromJson(reader: JsonReader): CallingContact {
    // Every local starts as null, so any property missing from the JSON stays null. For key, null
    // means it has not been seen yet.
    var companyId: Long? = null
    var companyName: String? = null
    var displayName: String? = null
    var displayPrimaryPhone: String? = null
    var imageUrl: String? = null
    var jobTitle: String? = null
    var key: String? = null
    var primaryEmail: String? = null
    var primaryPhone: String? = null
    var shortName: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the property's index in options, or -1 for a name that is not listed
      // there.
      when (reader.selectName(options)) {
        0 -> companyId = nullableLongAdapter.fromJson(reader)
        1 -> companyName = nullableStringAdapter.fromJson(reader)
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        3 -> displayPrimaryPhone = nullableStringAdapter.fromJson(reader)
        4 -> imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> jobTitle = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for key fails at once with unexpectedNull. A key that is missing
        // entirely is caught after the loop with missingProperty instead.
        6 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        7 -> primaryEmail = nullableStringAdapter.fromJson(reader)
        8 -> primaryPhone = nullableStringAdapter.fromJson(reader)
        9 -> shortName = nullableStringAdapter.fromJson(reader)
        10 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If a name appears twice, the later value wins, because each branch simply reassigns its
    // local.
    reader.endObject()
    return CallingContact(
        companyId = companyId,
        companyName = companyName,
        displayName = displayName,
        displayPrimaryPhone = displayPrimaryPhone,
        imageUrl = imageUrl,
        jobTitle = jobTitle,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        primaryEmail = primaryEmail,
        primaryPhone = primaryPhone,
        shortName = shortName,
        type = type
    )
  }

  /**
   * A null value throws rather than writing a JSON null. Callers that need null support must wrap
   * the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CallingContact?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyId")
    nullableLongAdapter.toJson(writer, value_.companyId)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("displayPrimaryPhone")
    nullableStringAdapter.toJson(writer, value_.displayPrimaryPhone)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("jobTitle")
    nullableStringAdapter.toJson(writer, value_.jobTitle)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("primaryEmail")
    nullableStringAdapter.toJson(writer, value_.primaryEmail)
    writer.name("primaryPhone")
    nullableStringAdapter.toJson(writer, value_.primaryPhone)
    writer.name("shortName")
    nullableStringAdapter.toJson(writer, value_.shortName)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
