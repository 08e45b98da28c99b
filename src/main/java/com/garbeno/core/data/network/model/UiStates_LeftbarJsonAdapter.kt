/*
 * Converts UiStates.Leftbar to and from JSON. Six expanded:* keys hold booleans,
 * order:leftbarSections holds a list of strings and sorting:channels holds a string. fromJson
 * collects each value into a nullable local by its index in options, skips unrecognised keys, and
 * builds a Leftbar without requiring any key. toJson writes the eight keys back under the same
 * colon-containing names, in the order of options.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.data.network.model.UiStates.Leftbar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class UiStates_LeftbarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Leftbar>() {
    // UiStates.Leftbar
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "expanded:callcenters",
            "expanded:channels",
            "expanded:departments",
            "expanded:favorites",
            "expanded:recents",
            "expanded:teams",
            "order:leftbarSections",
            "sorting:channels"
        )

    /**
     * javaObjectType requests the boxed Boolean rather than the primitive, matching the nullable
     * fields; this one adapter serves all six expanded:* keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "is_expanded_callcenters"
    )

    /**
     * The type is built as a parameterized MutableList of String so Moshi can supply a collection
     * adapter for the order:leftbarSections array.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "order"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "sorting_channels"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Leftbar {
        reader.beginObject()
        var is_expanded_callcenters: Boolean? = null
        var is_expanded_channels: Boolean? = null
        var is_expanded_departments: Boolean? = null
        var is_expanded_favorites: Boolean? = null
        var is_expanded_recents: Boolean? = null
        var is_expanded_teams: Boolean? = null
        var order: List<String>? = null
        var sorting_channels: String? = null
        while (reader.hasNext()) {
            // Indexes follow the options list: 0 to 5 are the expanded:* booleans from callcenters
            // to teams, 6 is order:leftbarSections, 7 is sorting:channels, and -1 is any other
            // key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> is_expanded_callcenters = nullableBooleanAdapter.fromJson(reader)
                1 -> is_expanded_channels = nullableBooleanAdapter.fromJson(reader)
                2 -> is_expanded_departments = nullableBooleanAdapter.fromJson(reader)
                3 -> is_expanded_favorites = nullableBooleanAdapter.fromJson(reader)
                4 -> is_expanded_recents = nullableBooleanAdapter.fromJson(reader)
                5 -> is_expanded_teams = nullableBooleanAdapter.fromJson(reader)
                6 -> order = nullableListOfStringAdapter.fromJson(reader)
                7 -> sorting_channels = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is still unread on -1, so skipping it and then its value keeps the
                    // reader aligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"expanded:teams": true, "foo": 1} gives a Leftbar whose is_expanded_teams is
        // true and whose seven other properties are null.
        return Leftbar(
            is_expanded_callcenters,
            is_expanded_channels,
            is_expanded_departments,
            is_expanded_favorites,
            is_expanded_recents,
            is_expanded_teams,
            order,
            sorting_channels
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Leftbar?) {
        if (value == null) {
            // A null Leftbar is rejected rather than written; callers that need JSON null wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expanded:callcenters")
        nullableBooleanAdapter.toJson(writer, value.is_expanded_callcenters)
        writer.name("expanded:channels")
        nullableBooleanAdapter.toJson(writer, value.is_expanded_channels)
        writer.name("expanded:departments")
        nullableBooleanAdapter.toJson(writer, value.is_expanded_departments)
        writer.name("expanded:favorites")
        nullableBooleanAdapter.toJson(writer, value.is_expanded_favorites)
        writer.name("expanded:recents")
        nullableBooleanAdapter.toJson(writer, value.is_expanded_recents)
        writer.name("expanded:teams")
        nullableBooleanAdapter.toJson(writer, value.is_expanded_teams)
        writer.name("order:leftbarSections")
        nullableListOfStringAdapter.toJson(writer, value.order)
        writer.name("sorting:channels")
        nullableStringAdapter.toJson(writer, value.sorting_channels)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UiStates.Leftbar)"
    }

}
