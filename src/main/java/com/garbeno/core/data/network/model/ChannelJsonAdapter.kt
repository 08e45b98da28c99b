/*
 * Turns a Channel into a JSON object and back with Moshi. fromJson matches each name against the
 * options table, fills one local per field, and clears bits in mask0 for the two fields that have
 * default values. If both were read, it calls the plain constructor. Otherwise it calls Kotlin's
 * default-arguments constructor, found by reflection once and kept in constructorRef. toJson
 * writes all thirteen fields in the same order as the table, using the same adapters as fromJson.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Channel>() {
    /**
     * selectName returns a name's position in this table, so each when branch in fromJson must
     * match this order. A new field must be added here and to both methods.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_added", "description",
            "display_name", "hashtag", "image_url", "key", "member_count", "office_id", "owner_key",
            "privacy", "short_key", "type", "display_primary_phone")

    /**
     * One adapter serves both date_added and office_id. The last argument only names the property
     * in error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "date_added")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * Used for key, short_key and type. fromJson turns a JSON null on any of these into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "member_count")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others. Two threads may both
     * look it up, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<Channel>? = null

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Channel").append(')') }

    override fun fromJson(reader: JsonReader): Channel {
        var date_added: Long? = null
        var description: String? = null
        var display_name: String? = null
        var hashtag: String? = null
        var image_url: String? = null
        var key: String? = null
        var member_count: Int? = null
        var office_id: Long? = null
        var owner_key: String? = null
        var privacy: String? = null
        var short_key: String? = null
        var type: String? = null
        var display_primary_phone: String? = null
        var localConstructor: Constructor<Channel>? = null
        // Bit 0x800 is cleared when "type" is present, so its default is not applied
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A field that is absent or read as JSON null stays null here, and the Channel
                // keeps it null.
                0 -> date_added = nullableLongAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> display_name = nullableStringAdapter.fromJson(reader)
                3 -> hashtag = nullableStringAdapter.fromJson(reader)
                4 -> image_url = nullableStringAdapter.fromJson(reader)
                5 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                6 -> member_count = nullableIntAdapter.fromJson(reader)
                7 -> office_id = nullableLongAdapter.fromJson(reader)
                8 -> owner_key = nullableStringAdapter.fromJson(reader)
                9 -> {
                    privacy = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    short_key = stringAdapter.fromJson(reader)
                    if (short_key == null) {
                        throw Util.unexpectedNull("short_key", "short_key", reader)
                    }
                }
                11 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    display_primary_phone = nullableStringAdapter.fromJson(reader)
                    // Bit 0x1000 marks display_primary_phone as read, so its null default is not
                    // applied. An explicit JSON null still counts as read.
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x800 and 0x1000 cleared is -6145. This holds only when "type" and
        // "display_primary_phone" were read, so no default is needed and the plain constructor is used.
        if (mask0 == -6145) {
            // A missing key or short_key raises missingProperty. This differs from the
            // unexpectedNull raised when the JSON value is an explicit null.
            if (key == null) {
                throw Util.missingProperty("key", "key", reader)
            }
            if (short_key == null) {
                throw Util.missingProperty("short_key", "short_key", reader)
            }
            return Channel(
                date_added,
                description,
                display_name,
                hashtag,
                image_url,
                key,
                member_count,
                office_id,
                owner_key,
                privacy,
                short_key,
                type as String,
                display_primary_phone
            )
        } else {
            // This path runs when "type" or "display_primary_phone" was absent. For each absent
            // one, its mask bit is still set, and the constructor substitutes that field's
            // declared default.
            localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameters are the thirteen fields, then the mask as a primitive Int, then
                // the marker. Their order must match the Channel declaration, or the lookup fails.
                localConstructor = Channel::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
        }
        // Example: an object without "type" or "display_primary_phone" leaves mask0 at -1, so type
        // becomes "channel" and display_primary_phone null. With "type" alone, mask0 is -2049:
        // type is taken from the JSON and only the phone defaults.
        val result = localConstructor.newInstance(
            date_added,
            description,
            display_name,
            hashtag,
            image_url,
            if (key == null) {
                throw Util.missingProperty("key", "key", reader)
            } else {
                key
            },
            member_count,
            office_id,
            owner_key,
            privacy,
            if (short_key == null) {
                throw Util.missingProperty("short_key", "short_key", reader)
            } else {
                short_key
            },
            type,
            display_primary_phone,
            mask0,
            null)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Channel?) {
        // A null Channel is rejected rather than written as JSON null. Callers that need null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, and null values go through the nullable adapters. The writer's
        // serializeNulls setting decides whether those null entries appear in the output.
        writer.beginObject()
        writer.name("date_added")
        nullableLongAdapter.toJson(writer, value_.date_added)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.display_name)
        writer.name("hashtag")
        nullableStringAdapter.toJson(writer, value_.hashtag)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("member_count")
        nullableIntAdapter.toJson(writer, value_.member_count)
        writer.name("office_id")
        nullableLongAdapter.toJson(writer, value_.office_id)
        writer.name("owner_key")
        nullableStringAdapter.toJson(writer, value_.owner_key)
        writer.name("privacy")
        nullableStringAdapter.toJson(writer, value_.privacy)
        writer.name("short_key")
        stringAdapter.toJson(writer, value_.short_key)
        writer.name("type")
        // type is always written, including the default "channel", so reading the output back
        // takes the plain-constructor path only if display_primary_phone is also emitted.
        stringAdapter.toJson(writer, value_.type)
        writer.name("display_primary_phone")
        nullableStringAdapter.toJson(writer, value_.display_primary_phone)
        writer.endObject()
    }
}
