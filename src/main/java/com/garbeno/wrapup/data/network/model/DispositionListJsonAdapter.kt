/*
 * Moshi adapter for DispositionList that maps the formatted_dispos key onto dispositions and
 * treats every field as optional. fromJson collects whichever of the four keys appear and skips
 * unknown ones. It never throws for missing or null fields itself, though a nested disposition can
 * still fail. toJson writes the fields back under their JSON names in a fixed order.
 */
package com.garbeno.wrapup.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DispositionListJsonAdapter(moshi: Moshi) : JsonAdapter<DispositionList>() {
    /**
     * Index order here drives the when branches below: 0 is formatted_dispos and 3 is office_id.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("formatted_dispos", "id", "name", "office_id")

    private val dispositionsAdapter: JsonAdapter<List<Disposition>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Disposition::class.java),
            emptySet(), "dispositions")

    /**
     * One boxed Long adapter serves both id and office_id, because both fields share the same
     * nullable Long type.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): DispositionList {
        reader.beginObject()
        var dispositions: List<Disposition>? = null
        var id: Long? = null
        var name: String? = null
        var officeId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dispositions = dispositionsAdapter.fromJson(reader)
                1 -> id = idAdapter.fromJson(reader)
                2 -> name = nameAdapter.fromJson(reader)
                3 -> officeId = idAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields a DispositionList with all four fields null.
        return DispositionList(
                dispositions = dispositions,
                id = id,
                name = name,
                office_id = officeId
        )
    }

    override fun toJson(writer: JsonWriter, value_: DispositionList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under the JSON key rather than the Kotlin property name, so the output parses
        // back through fromJson.
        writer.name("formatted_dispos")
        dispositionsAdapter.toJson(writer, value_.dispositions)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("office_id")
        idAdapter.toJson(writer, value_.office_id)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DispositionList").append(')')
    }
}
