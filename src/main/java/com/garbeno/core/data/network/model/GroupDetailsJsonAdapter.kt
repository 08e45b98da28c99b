/*
 * Reads and writes GroupDetails as a JSON object through Moshi, handing each value to a typed
 * adapter fetched once from the Moshi instance at construction. fromJson matches keys by index
 * against options and records in mask0 which of the five defaulted fields it has seen. If all five
 * were present it calls the primary constructor directly. Otherwise it calls a reflective defaults
 * constructor, cached in constructorRef, that fills in the missing values. toJson writes all nine
 * keys in a fixed order.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GroupDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupDetails>() {
    /**
     * The index of each name is the contract for the when branches in fromJson: position 0 is
     * can_user_delete_group_feed and position 8 is tabs. Reordering or inserting a name must be
     * mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_user_delete_group_feed",
        "can_delete_all_call_data", "can_delete_own_call_data", "feed_access",
        "has_all_call_data_access", "has_own_call_data_access", "id", "status", "tabs")

    /**
     * Used for the only non-null flag, and any null result is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "can_user_delete_group_feed")

    /**
     * The boxed Boolean type lets this adapter yield null. All four optional call-data flags share
     * it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "can_delete_all_call_data")

    /**
     * Shared by feed_access and tabs.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "feed_access")

    /**
     * id goes through this non-null adapter plus explicit checks, while status uses the nullable
     * adapter below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")

    /**
     * Caches the defaults constructor after the first lookup. Volatile makes a reference set by
     * one thread visible to others; if two threads race past a null, both simply repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GroupDetails>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GroupDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupDetails {
        // Starts as false rather than null. When the key is absent this placeholder is passed, but
        // bit 0 stays set in mask0, so the constructor applies its default of true instead.
        var canUserDeleteGroupFeed: Boolean? = false
        var canDeleteAllCallData: Boolean? = null
        var canDeleteOwnCallData: Boolean? = null
        var feedAccess: List<String>? = null
        var hasAllCallDataAccess: Boolean? = null
        var hasOwnCallDataAccess: Boolean? = null
        var id: String? = null
        var status: String? = null
        var tabs: List<String>? = null
        // Starts with all 32 bits set. Keys 0, 1, 2, 4 and 5 each clear their own bit when read.
        // feed_access has no default and never touches bit 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value are skipped so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    canUserDeleteGroupFeed = booleanAdapter.fromJson(reader)
                    if (canUserDeleteGroupFeed == null) {
                        throw Util.unexpectedNull("can_user_delete_group_feed",
                            "can_user_delete_group_feed", reader)
                    }
                    // 0xfffffffe clears bit 0, marking this value as taken from JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    canDeleteAllCallData = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    canDeleteOwnCallData = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> feedAccess = nullableListOfStringAdapter.fromJson(reader)

                4 -> {
                    hasAllCallDataAccess = nullableBooleanAdapter.fromJson(reader)
                    // 0xffffffef clears bit 4. Bit 3 is skipped because index 3 has no default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    hasOwnCallDataAccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // A null id in the JSON throws at once. An absent id is caught only after the
                // loop.
                6 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                7 -> status = nullableStringAdapter.fromJson(reader)
                8 -> tabs = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xffffffc8 is binary …11001000, meaning bits 0, 1, 2, 4 and 5 are cleared and every
        // defaulted key was read. For example, JSON with only id and feed_access leaves mask0 at
        // -1 and takes the else branch.
        if (mask0 == 0xffffffc8.toInt()) {
            return GroupDetails(
                can_user_delete_group_feed = canUserDeleteGroupFeed!!,
                can_delete_all_call_data = canDeleteAllCallData,
                can_delete_own_call_data = canDeleteOwnCallData,
                feed_access = feedAccess,
                has_all_call_data_access = hasAllCallDataAccess,
                has_own_call_data_access = hasOwnCallDataAccess,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status,
                tabs = tabs
            )
        } else {
            // Looks up the constructor that takes the nine values plus an Int mask and a marker
            // argument. Set bits in the mask tell it which parameters to replace with their
            // declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GroupDetails> = this.constructorRef ?: GroupDetails::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 is passed unchanged so its set bits name the absent fields, and the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(
                canUserDeleteGroupFeed,
                canDeleteAllCallData,
                canDeleteOwnCallData,
                feedAccess,
                hasAllCallDataAccess,
                hasOwnCallDataAccess,
                id ?: throw Util.missingProperty("id", "id", reader),
                status,
                tabs,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GroupDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written regardless of its value. Whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("can_user_delete_group_feed")
        booleanAdapter.toJson(writer, value_.can_user_delete_group_feed)
        writer.name("can_delete_all_call_data")
        nullableBooleanAdapter.toJson(writer, value_.can_delete_all_call_data)
        writer.name("can_delete_own_call_data")
        nullableBooleanAdapter.toJson(writer, value_.can_delete_own_call_data)
        writer.name("feed_access")
        nullableListOfStringAdapter.toJson(writer, value_.feed_access)
        writer.name("has_all_call_data_access")
        nullableBooleanAdapter.toJson(writer, value_.has_all_call_data_access)
        writer.name("has_own_call_data_access")
        nullableBooleanAdapter.toJson(writer, value_.has_own_call_data_access)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("tabs")
        nullableListOfStringAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }
}
