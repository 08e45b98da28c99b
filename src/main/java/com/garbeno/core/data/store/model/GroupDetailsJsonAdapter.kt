/*
 * Converts GroupDetails to and from JSON objects with Moshi, handing each field to a per-type
 * adapter built once from the Moshi instance. Reading walks the object's names, matches each
 * against a fixed options table by index, keeps the value in a local, and skips unknown names. It
 * then builds GroupDetails, failing if the required canUserDeleteGroupFeed or id is absent.
 * Writing emits all nine properties in a fixed order.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupDetails>() {
    /**
     * Each name's position is the index selectName returns, so reordering this list requires
     * renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "canUserDeleteGroupFeed",
        "canDeleteAllCallData",
        "canDeleteOwnCallData",
        "feedAccess",
        "hasAllCallDataAccess",
        "hasOwnCallDataAccess",
        "id",
        "status",
        "tabs",
    )

    /**
     * Adapter for the primitive boolean type, used only for the required canUserDeleteGroupFeed;
     * the four optional flags use the boxed-type adapter below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType,
            kotlin.collections.emptySet(),
            "canUserDeleteGroupFeed",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "canDeleteAllCallData")

    /**
     * One adapter serves both feedAccess and tabs, since both are nullable lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            kotlin.collections.emptySet(),
            "feedAccess",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            kotlin.collections.emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            kotlin.collections.emptySet(),
            "status",
        )

    override fun fromJson(reader: JsonReader): GroupDetails {
        // Every field starts as null, so after the loop null means the name never appeared or
        // carried JSON null.
        var canUserDeleteGroupFeed: Boolean? = null
        var canDeleteAllCallData: Boolean? = null
        var canDeleteOwnCallData: Boolean? = null
        var feedAccess: List<String>? = null
        var hasAllCallDataAccess: Boolean? = null
        var hasOwnCallDataAccess: Boolean? = null
        var id: String? = null
        var status: String? = null
        var tabs: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                // A JSON null here throws at once with the reader's path, before the
                // missing-property check after the loop.
                0 ->
                    canUserDeleteGroupFeed =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "canUserDeleteGroupFeed",
                            "canUserDeleteGroupFeed",
                            reader,
                        )
                // Optional fields accept JSON null, and a repeated name overwrites the earlier
                // value.
                1 -> canDeleteAllCallData = nullableBooleanAdapter.fromJson(reader)
                2 -> canDeleteOwnCallData = nullableBooleanAdapter.fromJson(reader)
                3 -> feedAccess = nullableListOfStringAdapter.fromJson(reader)
                4 -> hasAllCallDataAccess = nullableBooleanAdapter.fromJson(reader)
                5 -> hasOwnCallDataAccess = nullableBooleanAdapter.fromJson(reader)
                6 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                7 -> status = nullableStringAdapter.fromJson(reader)
                8 -> tabs = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only canUserDeleteGroupFeed and id are checked here; absent optional fields stay null in
        // the result.
        return GroupDetails(
            canUserDeleteGroupFeed =
                canUserDeleteGroupFeed ?: throw Util.missingProperty(
                    "canUserDeleteGroupFeed",
                    "canUserDeleteGroupFeed",
                    reader,
                ),
            canDeleteAllCallData = canDeleteAllCallData,
            canDeleteOwnCallData = canDeleteOwnCallData,
            feedAccess = feedAccess,
            hasAllCallDataAccess = hasAllCallDataAccess,
            hasOwnCallDataAccess = hasOwnCallDataAccess,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status,
            tabs = tabs,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GroupDetails?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the options order. Null optional values still go to their adapters,
        // so whether those names appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("canUserDeleteGroupFeed")
        booleanAdapter.toJson(writer, value.canUserDeleteGroupFeed)
        writer.name("canDeleteAllCallData")
        nullableBooleanAdapter.toJson(writer, value.canDeleteAllCallData)
        writer.name("canDeleteOwnCallData")
        nullableBooleanAdapter.toJson(writer, value.canDeleteOwnCallData)
        writer.name("feedAccess")
        nullableListOfStringAdapter.toJson(writer, value.feedAccess)
        writer.name("hasAllCallDataAccess")
        nullableBooleanAdapter.toJson(writer, value.hasAllCallDataAccess)
        writer.name("hasOwnCallDataAccess")
        nullableBooleanAdapter.toJson(writer, value.hasOwnCallDataAccess)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("tabs")
        nullableListOfStringAdapter.toJson(writer, value.tabs)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact result length: 21 characters of prefix, 12 of class name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("GroupDetails").append(')')
        }
}
