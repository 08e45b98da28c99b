/*
 * Converts GroupDetails to and from a JSON object with four keys, handing each value to an adapter
 * that the Moshi instance supplies at construction. fromJson matches each key by its position in
 * options and uses mask0 to record whether can_user_delete_group_feed was seen. That mask decides
 * between the plain constructor and a cached reflective constructor that fills in the default.
 * toJson writes the four keys in a fixed order. constructorRef is the only state kept between
 * calls.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GroupDetails>() {
  /**
   * Each position here is the number matched by fromJson's when branches, so reordering or
   * inserting a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_user_delete_group_feed",
      "id", "status", "tabs")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "can_user_delete_group_feed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tabs")

  @Volatile
  private var constructorRef: Constructor<GroupDetails>? = null

  /**
   * Capacity 34 is the exact result length: 21 prefix characters, 12 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GroupDetails").append(')') }

  override fun fromJson(reader: JsonReader): GroupDetails {
    var can_user_delete_group_feed: Boolean? = false
    var id: String? = null
    var status: String? = null
    var tabs: List<String>? = null
    // All bits start set, and only bit 0 is ever cleared, when can_user_delete_group_feed is read;
    // a set bit 0 selects that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          can_user_delete_group_feed = booleanAdapter.fromJson(reader)
          // A JSON null is rejected rather than defaulted, because the constructor takes a
          // primitive boolean.
          if (can_user_delete_group_feed == null) {
            throw Util.unexpectedNull("can_user_delete_group_feed",
                "can_user_delete_group_feed", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          tabs = nullableListOfStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: {"can_user_delete_group_feed":true} leaves mask0 at 0xfffffffe and takes the direct
    // call, while {"id":"a"} leaves it at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
       return GroupDetails(
          can_user_delete_group_feed = can_user_delete_group_feed!!,
          id = id,
          status = status,
          tabs = tabs
      )
    } else {
      // Defaults for absent properties are filled in by the synthetic constructor
      val localConstructor: Constructor<GroupDetails> = this.constructorRef ?: GroupDetails::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        can_user_delete_group_feed,
        id,
        status,
        tabs,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GroupDetails?): Unit = with(writer) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      beginObject()
      name("can_user_delete_group_feed")
      booleanAdapter.toJson(writer, value_.can_user_delete_group_feed)
      name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      name("status")
      nullableStringAdapter.toJson(writer, value_.status)
      name("tabs")
      nullableListOfStringAdapter.toJson(writer, value_.tabs)
      endObject()
    }
  }
}
