/*
 * Converts WorkingHours to and from a JSON object with one key per weekday, each holding a list of
 * time-range lists. One shared adapter handles all seven days because they have the same type. The
 * when branches in fromJson map selectName's index to a day in options order. Times stay strings
 * here; they are parsed only when WorkingHours.asDomainModel turns them into LocalTime.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The generated-shape adapter of [WorkingHours], as its store siblings have (the collection converter
 * stores it as JSON under its property names).
 */
class WorkingHoursJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkingHours>() {
    private val options: JsonReader.Options = JsonReader.Options.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

    /**
     * The ranges are not checked here. An inner list shorter than two strings reads fine but
     * throws when asDomainHours destructures it into start and end, and entries past the second
     * are ignored there.
     */
    private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
        moshi.adapter<List<List<String>>?>(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, String::class.java)), kotlin.collections.emptySet(), "monday")

    override fun fromJson(reader: JsonReader): WorkingHours {
        // For example, {"monday": [["09:00","12:00"],["13:00","17:00"]], "holiday": []} gives two
        // Monday ranges, skips holiday and leaves the other six days null (no hours).
        var monday: List<List<String>>? = null
        var tuesday: List<List<String>>? = null
        var wednesday: List<List<String>>? = null
        var thursday: List<List<String>>? = null
        var friday: List<List<String>>? = null
        var saturday: List<List<String>>? = null
        var sunday: List<List<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> monday = nullableListOfListOfStringAdapter.fromJson(reader)
                1 -> tuesday = nullableListOfListOfStringAdapter.fromJson(reader)
                2 -> wednesday = nullableListOfListOfStringAdapter.fromJson(reader)
                3 -> thursday = nullableListOfListOfStringAdapter.fromJson(reader)
                4 -> friday = nullableListOfListOfStringAdapter.fromJson(reader)
                5 -> saturday = nullableListOfListOfStringAdapter.fromJson(reader)
                6 -> sunday = nullableListOfListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WorkingHours(
            monday = monday,
            tuesday = tuesday,
            wednesday = wednesday,
            thursday = thursday,
            friday = friday,
            saturday = saturday,
            sunday = sunday,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WorkingHours?,
    ) {
        // Writing a null WorkingHours throws rather than emitting JSON null; callers needing null
        // go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every day is written, in Monday-to-Sunday order, with the same names options reads, so
        // toJson output reads back to an equal WorkingHours.
        writer.beginObject()
        writer.name("monday")
        nullableListOfListOfStringAdapter.toJson(writer, value.monday)
        writer.name("tuesday")
        nullableListOfListOfStringAdapter.toJson(writer, value.tuesday)
        writer.name("wednesday")
        nullableListOfListOfStringAdapter.toJson(writer, value.wednesday)
        writer.name("thursday")
        nullableListOfListOfStringAdapter.toJson(writer, value.thursday)
        writer.name("friday")
        nullableListOfListOfStringAdapter.toJson(writer, value.friday)
        writer.name("saturday")
        nullableListOfListOfStringAdapter.toJson(writer, value.saturday)
        writer.name("sunday")
        nullableListOfListOfStringAdapter.toJson(writer, value.sunday)
        writer.endObject()
    }

    /**
     * 34 = "GeneratedJsonAdapter(" (21) + "WorkingHours" (12) + ")" (1).
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("WorkingHours").append(')')
        }
}
