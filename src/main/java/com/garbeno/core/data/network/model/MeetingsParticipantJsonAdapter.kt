/*
 * Converts MeetingsParticipant to and from JSON with Moshi, using one shared adapter each for
 * strings, booleans and longs. fromJson reads names in any order and records in a bitmask which of
 * the five properties appeared. It then builds the object through the primary constructor, or,
 * when any property is absent, through the Kotlin defaults constructor, which it finds by
 * reflection and caches. toJson writes all five names in a fixed order and passes null values to
 * the nullable adapters.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class MeetingsParticipantJsonAdapter(moshi: Moshi) :
    JsonAdapter<MeetingsParticipant>() {
    /**
     * Filled lazily by the first fromJson call that lacks some property. It is volatile so other
     * threads see the cached constructor, and a race between threads only repeats the same
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MeetingsParticipant>? = null

    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches in fromJson: display_name is 0 and user_id is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "image_url",
        "is_meeting_admin", "is_organizer", "user_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "display_name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_meeting_admin")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "user_id")

    /**
     * The capacity 41 is exact: 21 characters for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MeetingsParticipant").append(')')
        }

    override fun fromJson(reader: JsonReader): MeetingsParticipant {
        var display_name: String? = null
        var image_url: String? = null
        var is_meeting_admin: Boolean? = null
        var is_organizer: Boolean? = null
        var user_id: Long? = null
        // Each bit cleared here marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    display_name = nullableStringAdapter.fromJson(reader)
                    // If a name repeats, the later value overwrites the earlier one, and clearing
                    // the bit again changes nothing.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    image_url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    is_meeting_admin = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    is_organizer = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    user_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the five low bits turns -1 into -32. JSON with only display_name and user_id
        // clears just 0x1 and 0x10, which leaves -18, so that object takes the defaults path.
        if (mask0 == -32) {
            // All properties were present, so the primary constructor can be called directly.
            return MeetingsParticipant(
                display_name = display_name,
                image_url = image_url,
                is_meeting_admin = is_meeting_admin,
                is_organizer = is_organizer,
                user_id = user_id,
            )
        }
        // Missing properties take their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<MeetingsParticipant> = this.constructorRef
            ?: MeetingsParticipant::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // In the mask, a bit that is still set tells the synthetic constructor to use that
        // argument's default, so the null passed for an absent field is ignored. The trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            display_name,
            image_url,
            is_meeting_admin,
            is_organizer,
            user_id,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeetingsParticipant?) {
        // A null value cannot be written here; callers that need to write one wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in declaration order, even when a property is null.
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.display_name)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("is_meeting_admin")
        nullableBooleanAdapter.toJson(writer, value_.is_meeting_admin)
        writer.name("is_organizer")
        nullableBooleanAdapter.toJson(writer, value_.is_organizer)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value_.user_id)
        writer.endObject()
    }
}
