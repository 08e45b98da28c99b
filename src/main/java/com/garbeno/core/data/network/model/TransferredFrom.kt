/*
 * Carries a transferred-from party from JSON into the store. TransferredFromJsonAdapter fills it
 * and requires only key. asStoreModel then copies each property, by name, into the store's
 * TransferredFrom.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * The party a call was transferred from, as the call API sends it (Call.transferred_from), under
 * the same names as the stored TransferredFrom.
 */
@JsonClass(generateAdapter = true)
data class TransferredFrom(
    val key: String,
    val shortKey: String?,
    val type: String?,
    val abbr: String?,
    val dateModified: Long?,
    val displayName: String?,
    val displayPrimaryPhone: String?,
    val displayUberPhone: String?,
    val dialString: String?,
    val primaryEmail: String?,
    val primaryPhone: String?,
    val uberPhone: String?,
    val image_url: String?,
    val locale: String?,
    val officeId: Long?,
) {
    /**
     * Copies all fifteen fields unchanged, so a null from the API stays null in the store. A
     * property added to one class is not carried over until it is also named here.
     */
    fun asStoreModel(): com.garbeno.core.data.store.model.TransferredFrom =
        com.garbeno.core.data.store.model.TransferredFrom(
            key = key,
            shortKey = shortKey,
            type = type,
            abbr = abbr,
            dateModified = dateModified,
            displayName = displayName,
            displayPrimaryPhone = displayPrimaryPhone,
            displayUberPhone = displayUberPhone,
            dialString = dialString,
            primaryEmail = primaryEmail,
            primaryPhone = primaryPhone,
            uberPhone = uberPhone,
            image_url = image_url,
            locale = locale,
            officeId = officeId,
        )
}
