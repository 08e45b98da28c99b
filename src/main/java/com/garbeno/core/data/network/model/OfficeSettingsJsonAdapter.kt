/*
 * Converts between JSON objects and OfficeSettings values with Moshi, where all five keys are
 * required. fromJson walks the object key by key and matches each name against the options table.
 * It sends the four boolean keys through one shared Boolean adapter and duty_status_reasons
 * through a map-of-lists adapter. After endObject it builds the result, failing on the first field
 * left unset. toJson writes the same five names in a fixed order, and both adapters are looked up
 * once in the constructor and reused on every call.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfficeSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficeSettings>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order. Adding or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allow_cc_admin_update_agent_status", "allow_cc_supervisor_update_agent_status",
        "block_caller_id_disabled", "duty_status_reasons", "set_caller_id_disabled"
    )

    /**
     * One adapter serves all four boolean keys; the key string passed to the lookup is just the
     * first field that uses it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(),
        "allow_cc_admin_update_agent_status"
    )

    /**
     * Reads duty_status_reasons as a JSON object whose values are arrays. For example, {"busy":
     * [{"name": "Lunch"}]} becomes a map from "busy" to a one-element list.
     */
    private val mapOfStringListOfDutyStatusReasonAdapter:
            JsonAdapter<Map<String, List<OfficeSettings.DutyStatusReason>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                Types.newParameterizedType(List::class.java, OfficeSettings.DutyStatusReason::class.java)
            ),
            setOf(), "duty_status_reasons"
        )

    override fun fromJson(reader: JsonReader): OfficeSettings {
        // Each local stays null until its key is read, which is how the end of fromJson tells
        // absent keys apart.
        var allowCcAdminUpdateAgentStatus: Boolean? = null
        var allowCcSupervisorUpdateAgentStatus: Boolean? = null
        var blockCallerIdDisabled: Boolean? = null
        var dutyStatusReasons: Map<String, List<OfficeSettings.DutyStatusReason>>? = null
        var setCallerIdDisabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, for which selectName gives -1, are consumed name and value
                    // together so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails at once with unexpectedNull. If a
                // key appears twice, the later value overwrites the earlier one.
                0 -> allowCcAdminUpdateAgentStatus = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "allow_cc_admin_update_agent_status",
                        "allow_cc_admin_update_agent_status", reader
                    )
                1 -> allowCcSupervisorUpdateAgentStatus = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "allow_cc_supervisor_update_agent_status",
                        "allow_cc_supervisor_update_agent_status", reader
                    )
                2 -> blockCallerIdDisabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "block_caller_id_disabled",
                        "block_caller_id_disabled", reader
                    )
                3 -> dutyStatusReasons = mapOfStringListOfDutyStatusReasonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "duty_status_reasons",
                        "duty_status_reasons", reader
                    )
                4 -> setCallerIdDisabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "set_caller_id_disabled",
                        "set_caller_id_disabled", reader
                    )
            }
        }
        reader.endObject()
        // Arguments are checked in constructor order, so when several keys are missing only the
        // first one is reported.
        return OfficeSettings(
            allow_cc_admin_update_agent_status = allowCcAdminUpdateAgentStatus
                ?: throw Util.missingProperty(
                    "allow_cc_admin_update_agent_status",
                    "allow_cc_admin_update_agent_status", reader
                ),
            allow_cc_supervisor_update_agent_status = allowCcSupervisorUpdateAgentStatus
                ?: throw Util.missingProperty(
                    "allow_cc_supervisor_update_agent_status",
                    "allow_cc_supervisor_update_agent_status", reader
                ),
            block_caller_id_disabled = blockCallerIdDisabled
                ?: throw Util.missingProperty(
                    "block_caller_id_disabled",
                    "block_caller_id_disabled", reader
                ),
            duty_status_reasons = dutyStatusReasons
                ?: throw Util.missingProperty(
                    "duty_status_reasons",
                    "duty_status_reasons", reader
                ),
            set_caller_id_disabled = setCallerIdDisabled
                ?: throw Util.missingProperty(
                    "set_caller_id_disabled",
                    "set_caller_id_disabled", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: OfficeSettings?) {
        if (value == null) {
            // Null is refused here; callers that need to write null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in this fixed order whatever order the input had, and all five are written
        // since none of the properties is nullable.
        writer.beginObject()
        writer.name("allow_cc_admin_update_agent_status")
        booleanAdapter.toJson(writer, value.allow_cc_admin_update_agent_status)
        writer.name("allow_cc_supervisor_update_agent_status")
        booleanAdapter.toJson(writer, value.allow_cc_supervisor_update_agent_status)
        writer.name("block_caller_id_disabled")
        booleanAdapter.toJson(writer, value.block_caller_id_disabled)
        writer.name("duty_status_reasons")
        mapOfStringListOfDutyStatusReasonAdapter.toJson(writer, value.duty_status_reasons)
        writer.name("set_caller_id_disabled")
        booleanAdapter.toJson(writer, value.set_caller_id_disabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"OfficeSettings"})"
    }
}
