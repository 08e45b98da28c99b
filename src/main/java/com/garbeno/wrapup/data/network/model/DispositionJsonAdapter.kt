/*
 * Moshi adapter that reads and writes Disposition objects field by field, reaching nested
 * dispositions through a list adapter obtained from the same Moshi instance. fromJson streams the
 * object's keys, matches them against a fixed option table and skips unknown ones. Only name is
 * required: a null or missing name throws, and every other field may stay null. toJson emits the
 * four fields in a fixed order under their JSON names.
 */
package com.garbeno.wrapup.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DispositionJsonAdapter(moshi: Moshi) : JsonAdapter<Disposition>() {
    /**
     * The index order here drives the when branches in fromJson. selectName returns 0 for name
     * through 3 for default, so reordering these strings means renumbering the branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "usage", "dispositions", "default")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val usageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "usage")

    /**
     * Resolving List<Disposition> through Moshi leads back to a Disposition adapter for each
     * element, which is how each nested level is parsed with the same rules, including the
     * required name.
     */
    private val dispositionsAdapter: JsonAdapter<List<Disposition>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Disposition::class.java),
            emptySet(), "dispositions")

    private val defaultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "default")

    override fun fromJson(reader: JsonReader): Disposition {
        reader.beginObject()
        var name: String? = null
        var usage: String? = null
        var dispositions: List<Disposition>? = null
        var default: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null name fails at once instead of being stored and surfacing later.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> usage = usageAdapter.fromJson(reader)
                2 -> dispositions = dispositionsAdapter.fromJson(reader)
                3 -> default = defaultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name key is reported only after the whole object is consumed. For example
        // {"usage":"inbound"} reaches this point with name still null and throws missingProperty.
        return Disposition(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                usage = usage,
                dispositions = dispositions,
                default = default
        )
    }

    override fun toJson(writer: JsonWriter, value_: Disposition?) {
        // The nullable parameter comes from the JsonAdapter signature, but this adapter itself
        // refuses null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("usage")
        usageAdapter.toJson(writer, value_.usage)
        writer.name("dispositions")
        dispositionsAdapter.toJson(writer, value_.dispositions)
        writer.name("default")
        defaultAdapter.toJson(writer, value_.default)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Disposition").append(')')
    }
}
