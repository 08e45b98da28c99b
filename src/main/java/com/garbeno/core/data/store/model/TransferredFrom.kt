package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/**
 * The party a call was transferred from, stored in the transferred_from* columns of the active
 * call (TransferredFromJsonAdapter reads and writes it).
 */
@JsonClass(generateAdapter = true)
data class TransferredFrom(
    val key: String,
    val shortKey: String? = null,
    val type: String? = null,
    val abbr: String? = null,
    val dateModified: Long? = null,
    val displayName: String? = null,
    val displayPrimaryPhone: String? = null,
    val displayUberPhone: String? = null,
    val dialString: String? = null,
    val primaryEmail: String? = null,
    val primaryPhone: String? = null,
    val uberPhone: String? = null,
    val image_url: String? = null,
    val locale: String? = null,
    val officeId: Long? = null,
)
