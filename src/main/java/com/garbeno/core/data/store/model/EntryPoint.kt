package com.garbeno.core.data.store.model

/**
 * The entry point (main line, department or call center) a call came in through, stored in the
 * entry_point_* columns of the active call.
 */
data class EntryPoint(
    val key: String,
    val short_key: String? = null,
    val type: String? = null,
    val abbr: String? = null,
    val date_modified: Long? = null,
    val display_name: String? = null,
    val display_primary_phone: String? = null,
    val display_uber_phone: String? = null,
    val dial_string: String? = null,
    val primary_email: String? = null,
    val primary_phone: String? = null,
    val uber_phone: String? = null,
    val image_url: String? = null,
    val office_id: Long? = null,
)
