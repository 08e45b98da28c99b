/*
 * Reads and writes Reaction JSON with Moshi, using one adapter per value type. All five fields are
 * nullable, so fromJson never rejects a missing or null key and simply leaves that property null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReactionJsonAdapter(moshi: Moshi) : JsonAdapter<Reaction>() {
    /**
     * These positions are the indices that selectName returns and that the when branches in
     * fromJson match on; date_added and num share nullableLongAdapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date_added", "has_reacted", "ids", "keys", "num")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "date_added")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "has_reacted")
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "ids"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "keys"
    )

    /**
     * Each local stays null unless its key appears. A repeated key keeps the last value, and
     * unknown keys are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): Reaction? {
        var dateAdded: Long? = null
        var hasReacted: Boolean? = null
        var ids: List<Long>? = null
        var keys: List<String>? = null
        var num: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateAdded = nullableLongAdapter.fromJson(reader)
                1 -> hasReacted = nullableBooleanAdapter.fromJson(reader)
                2 -> ids = nullableListOfLongAdapter.fromJson(reader)
                3 -> keys = nullableListOfStringAdapter.fromJson(reader)
                4 -> num = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Reaction(
            date_added = dateAdded,
            has_reacted = hasReacted,
            ids = ids,
            keys = keys,
            num = num
        )
    }

    /**
     * A null Reaction is rejected rather than written; callers that need JSON null wrap this
     * adapter with nullSafe. Fields are written in the same order as the option table.
     */
    override fun toJson(writer: JsonWriter, value_: Reaction?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("date_added")
        nullableLongAdapter.toJson(writer, value_.date_added)
        writer.name("has_reacted")
        nullableBooleanAdapter.toJson(writer, value_.has_reacted)
        writer.name("ids")
        nullableListOfLongAdapter.toJson(writer, value_.ids)
        writer.name("keys")
        nullableListOfStringAdapter.toJson(writer, value_.keys)
        writer.name("num")
        nullableLongAdapter.toJson(writer, value_.num)
        writer.endObject()
    }

    /**
     * 30 is the exact length of the text: 21 for the prefix, 8 for Reaction and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Reaction")
            append(')')
        }
}
