/*
 * Converts a Reaction to and from a JSON object whose five properties are all required, using
 * Moshi. fromJson reads properties in any order by matching each name against a fixed options
 * table and hands each value to a typed adapter. It builds the Reaction only after the whole
 * object is consumed, so that missing fields can be detected. toJson always writes the five names
 * in one fixed order, and the single longAdapter serves both dateAdded and num.
 */
package co.renmetor.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReactionJsonAdapter(moshi: Moshi) : JsonAdapter<Reaction>() {
    /**
     * selectName returns a name's index in this table, so the when branches 0 to 4 depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateAdded", "hasReacted", "ids", "keys", "num")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "dateAdded")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasReacted")
    /**
     * The element type is boxed because generic list elements cannot be primitive.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "ids",
        )
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "keys",
        )

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("Reaction").append(')')
        }

    override fun fromJson(reader: JsonReader): Reaction {
        // Null here means the property has not been seen yet; if a name repeats, the later value
        // wins.
        var dateAdded: Long? = null
        var hasReacted: Boolean? = null
        var ids: List<Long>? = null
        var keys: List<String>? = null
        var num: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once with unexpectedNull, while an absent
                    // field is reported after endObject.
                    dateAdded = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateAdded", "dateAdded", reader)
                }
                1 -> {
                    hasReacted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasReacted", "hasReacted", reader)
                }
                2 -> {
                    ids = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                }
                3 -> {
                    keys = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keys", "keys", reader)
                }
                4 -> {
                    num = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
                }
                -1 -> {
                    // A result of -1 means the name is not in options, and both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The first missing property, in declaration order, is reported
        return Reaction(
            dateAdded = dateAdded ?: throw Util.missingProperty("dateAdded", "dateAdded", reader),
            hasReacted = hasReacted ?: throw Util.missingProperty("hasReacted", "hasReacted", reader),
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
            keys = keys ?: throw Util.missingProperty("keys", "keys", reader),
            num = num ?: throw Util.missingProperty("num", "num", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Reaction?,
    ) {
        if (value_ == null) {
            // Null values are only handled by an adapter wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateAdded")
        longAdapter.toJson(writer, value_.dateAdded)
        writer.name("hasReacted")
        booleanAdapter.toJson(writer, value_.hasReacted)
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value_.ids)
        writer.name("keys")
        listOfStringAdapter.toJson(writer, value_.keys)
        writer.name("num")
        longAdapter.toJson(writer, value_.num)
        writer.endObject()
    }
}
