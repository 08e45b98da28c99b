package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/** One of a group's numbers, stored as JSON in the Group table's didsDetails column. */
@JsonClass(generateAdapter = true)
data class DidsDetail(
    val areaCode: String?,
    val country: String?,
    val display: String?,
    val id: String,
    val isTollFree: Boolean?,
    val label: String?,
    val number: String?
) {
    /** The domain number, as the store Group hands out its did details. */
    fun asDomainModel(): com.garbeno.core.domain.model.PhoneNumber =
        com.garbeno.core.domain.model.PhoneNumber(
            country = country,
            dialString = number.orEmpty(),
            displayString = display.orEmpty(),
            label = label,
        )
}
