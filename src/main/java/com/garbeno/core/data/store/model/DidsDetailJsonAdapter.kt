/*
 * Reads and writes a DidsDetail as a JSON object with one name per property. fromJson matches each
 * name against a fixed options table, hands the value to the adapter for its type, and builds the
 * DidsDetail once the object ends. Unknown names are skipped, and a repeated name keeps its last
 * value. id is the one required property, and fromJson throws if it is null or absent, while the
 * other six may be null or missing.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated-shape adapter of [DidsDetail], as its store siblings have (the collection converter
 * stores it as JSON under its property names).
 */
class DidsDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DidsDetail>() {
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering this
     * list means renumbering the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "country", "display", "id", "isTollFree", "label", "number")

    /**
     * One adapter serves all five nullable string properties, not just areaCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "areaCode")

    /**
     * Moshi's String adapter yields null for a JSON null, so reads of id through it are still
     * null-checked.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing
     * as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isTollFree")

    override fun fromJson(reader: JsonReader): DidsDetail {
        // Each local stays null until its name is seen. For id, that null marks a missing property
        // when the object ends.
        var areaCode: String? = null
        var country: String? = null
        var display: String? = null
        var id: String? = null
        var isTollFree: Boolean? = null
        var label: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the position of the name in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                0 -> areaCode = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> display = nullableStringAdapter.fromJson(reader)
                // An explicit null id fails here at once, before the rest of the object is read.
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> isTollFree = nullableBooleanAdapter.fromJson(reader)
                5 -> label = nullableStringAdapter.fromJson(reader)
                6 -> number = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue drop both halves of the unknown entry, so the next
                    // pass starts at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DidsDetail(
            areaCode = areaCode,
            country = country,
            display = display,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isTollFree = isTollFree,
            label = label,
            number = number,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DidsDetail?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in a fixed order. When the writer does not serialize nulls, a null
        // value drops its name as well, so a DidsDetail with only id = "7" set comes out as
        // {"id":"7"}.
        writer.beginObject()
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value.areaCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value.display)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isTollFree")
        nullableBooleanAdapter.toJson(writer, value.isTollFree)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }

    /**
     * 32 = "GeneratedJsonAdapter(" (21) + "DidsDetail" (10) + ")" (1).
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("DidsDetail").append(')')
        }
}
