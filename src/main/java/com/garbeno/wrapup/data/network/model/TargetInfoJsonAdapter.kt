/*
 * Moshi adapter for TargetInfo with the same two-key shape as the matching DispositionsGroup
 * fields. fromJson reads disable_multi_dispositions and disposition_list when present, skips any
 * other key and leaves absent ones null. toJson writes both back in that order.
 */
package com.garbeno.wrapup.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TargetInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TargetInfo>() {
    /**
     * With only two options, selectName yields 0, 1, or -1 for any other key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("disable_multi_dispositions", "disposition_list")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disable_multi_dispositions")

    /**
     * Delegates to the DispositionList adapter, so a nested disposition without a name still fails
     * the whole TargetInfo.
     */
    private val dispositionListAdapter: JsonAdapter<DispositionList> =
            moshi.adapter(DispositionList::class.java, emptySet(), "disposition_list")

    override fun fromJson(reader: JsonReader): TargetInfo {
        reader.beginObject()
        var disableMultiDispositions: Boolean? = null
        var dispositionList: DispositionList? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> disableMultiDispositions = booleanAdapter.fromJson(reader)
                1 -> dispositionList = dispositionListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of the unmatched key, including any
                    // nested object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TargetInfo(
                disable_multi_dispositions = disableMultiDispositions,
                disposition_list = dispositionList
        )
    }

    override fun toJson(writer: JsonWriter, value_: TargetInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disable_multi_dispositions")
        booleanAdapter.toJson(writer, value_.disable_multi_dispositions)
        writer.name("disposition_list")
        dispositionListAdapter.toJson(writer, value_.disposition_list)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TargetInfo").append(')')
    }
}
