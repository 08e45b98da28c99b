/*
 * Converts GroupDetails to and from a JSON object with the keys canUserDeleteGroupFeed, id, status
 * and tabs. fromJson walks the object once, matches each key against a prebuilt options table and
 * hands the value to the adapter for that property's type. It builds the model only after the
 * object is closed. canUserDeleteGroupFeed and id must be present and non-null, while status and
 * tabs may be absent or null. toJson writes the same four keys in that fixed order.
 */
package co.renmetor.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GroupDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupDetails>() {
    /**
     * The position of each name is the index selectName returns, and it must line up with the when
     * branches in fromJson. Reordering or inserting a name shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canUserDeleteGroupFeed",
            "id", "status", "tabs")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "canUserDeleteGroupFeed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tabs")

    /**
     * The capacity 34 is the exact length of the result: 21 characters of prefix, 12 for the model
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GroupDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupDetails {
        var canUserDeleteGroupFeed: Boolean? = null
        var id: String? = null
        var status: String? = null
        var tabs: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                canUserDeleteGroupFeed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canUserDeleteGroupFeed", "canUserDeleteGroupFeed",
                        reader)
                                    }
            1 -> {
                id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
            2 -> {
                status = nullableStringAdapter.fromJson(reader)
            }
            3 -> {
                tabs = nullableListOfStringAdapter.fromJson(reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Both skips are needed. skipName drops the key and skipValue drops its whole
                // value, nested content included, so the loop resumes at the next key.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key never appeared. A repeated key
        // keeps its last value, and absent optional keys become null.
        return GroupDetails(
                canUserDeleteGroupFeed = canUserDeleteGroupFeed ?: throw Util.missingProperty("canUserDeleteGroupFeed", "canUserDeleteGroupFeed", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status,
                tabs = tabs
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canUserDeleteGroupFeed")
        booleanAdapter.toJson(writer, value_.canUserDeleteGroupFeed)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("tabs")
        nullableListOfStringAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }
}
