/*
 * Holds an entry point as the network layer parses it and copies it into the store layer's
 * EntryPoint, which uses the same property names.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * The entry point (main line, department or call center) a call came in through, as the call API
 * sends it (Call.entry_point).
 */
@JsonClass(generateAdapter = true)
data class EntryPoint(
    val key: String,
    val short_key: String?,
    val type: String?,
    val abbr: String?,
    val date_modified: Long?,
    val display_name: String?,
    val display_primary_phone: String?,
    val display_uber_phone: String?,
    val dial_string: String?,
    val primary_email: String?,
    val primary_phone: String?,
    val uber_phone: String?,
    val image_url: String?,
    val office_id: Long?,
) {
    /**
     * Copies each of the fourteen properties by name into a new store EntryPoint, with nothing
     * converted or dropped; a property added to both classes must also be added here to be carried
     * over.
     */
    fun asStoreModel(): com.garbeno.core.data.store.model.EntryPoint =
        com.garbeno.core.data.store.model.EntryPoint(
            key = key,
            short_key = short_key,
            type = type,
            abbr = abbr,
            date_modified = date_modified,
            display_name = display_name,
            display_primary_phone = display_primary_phone,
            display_uber_phone = display_uber_phone,
            dial_string = dial_string,
            primary_email = primary_email,
            primary_phone = primary_phone,
            uber_phone = uber_phone,
            image_url = image_url,
            office_id = office_id,
        )
}
