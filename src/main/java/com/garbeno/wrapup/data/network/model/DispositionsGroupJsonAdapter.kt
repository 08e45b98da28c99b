/*
 * Moshi adapter for DispositionsGroup, the type returned by DispositionsGroupApi.fetchGroup.
 * fromJson reads the four optional keys and hands disposition_list and target_info to their own
 * adapters from the same Moshi instance. Those adapters in turn delegate down to DispositionList
 * and Disposition. Unknown keys are skipped and missing ones stay null, so a nested failure such
 * as a nameless disposition is what makes the whole group fail. toJson writes the fields back in
 * the same order under their JSON names.
 */
package com.garbeno.wrapup.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DispositionsGroupJsonAdapter(moshi: Moshi) : JsonAdapter<DispositionsGroup>() {
    /**
     * The four indices map to the when branches below in this order, so the list and the branches
     * must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("disable_multi_dispositions", "disposition_list",
            "max_wrap_up_seconds", "target_info")

    /**
     * Boolean::class.javaObjectType requests the boxed Boolean adapter, so a JSON null is read as
     * Kotlin null instead of failing as it would for a primitive boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disable_multi_dispositions")

    private val dispositionListAdapter: JsonAdapter<DispositionList> =
            moshi.adapter(DispositionList::class.java, emptySet(), "disposition_list")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "max_wrap_up_seconds")

    private val targetInfoAdapter: JsonAdapter<TargetInfo> = moshi.adapter(TargetInfo::class.java,
            emptySet(), "target_info")

    override fun fromJson(reader: JsonReader): DispositionsGroup {
        reader.beginObject()
        var disableMultiDispositions: Boolean? = null
        var dispositionList: DispositionList? = null
        var maxWrapUpSeconds: Long? = null
        var targetInfo: TargetInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> disableMultiDispositions = booleanAdapter.fromJson(reader)
                1 -> dispositionList = dispositionListAdapter.fromJson(reader)
                2 -> maxWrapUpSeconds = longAdapter.fromJson(reader)
                3 -> targetInfo = targetInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each nullable field passes through unchanged, so an empty response object maps to a
        // group whose values are all null.
        return DispositionsGroup(
                disable_multi_dispositions = disableMultiDispositions,
                disposition_list = dispositionList,
                max_wrap_up_seconds = maxWrapUpSeconds,
                target_info = targetInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: DispositionsGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disable_multi_dispositions")
        booleanAdapter.toJson(writer, value_.disable_multi_dispositions)
        writer.name("disposition_list")
        dispositionListAdapter.toJson(writer, value_.disposition_list)
        writer.name("max_wrap_up_seconds")
        longAdapter.toJson(writer, value_.max_wrap_up_seconds)
        writer.name("target_info")
        targetInfoAdapter.toJson(writer, value_.target_info)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DispositionsGroup").append(')')
    }
}
