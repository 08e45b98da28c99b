package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * The party a call was transferred from, as the call API sends it (Call.transferred_from).
 */
@JsonClass(generateAdapter = true)
data class TransferredFrom(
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
    val locale: String?,
    val office_id: Long?,
) {
    fun asStoreModel(): com.garbeno.core.data.store.model.TransferredFrom =
        com.garbeno.core.data.store.model.TransferredFrom(
            key = key,
            shortKey = short_key,
            type = type,
            abbr = abbr,
            dateModified = date_modified,
            displayName = display_name,
            displayPrimaryPhone = display_primary_phone,
            displayUberPhone = display_uber_phone,
            dialString = dial_string,
            primaryEmail = primary_email,
            primaryPhone = primary_phone,
            uberPhone = uber_phone,
            image_url = image_url,
            locale = locale,
            officeId = office_id,
        )
}
