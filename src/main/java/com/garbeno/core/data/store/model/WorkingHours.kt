package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

import com.garbeno.core.domain.model.ContactWorkingHours as DomainContactWorkingHours
import com.garbeno.core.domain.model.WorkingHours as DomainWorkingHours
import java.time.LocalTime

/**
 * A contact's weekly working hours, kept as JSON in the ContactWorkingHours row. Each day holds
 * its time ranges as [start, end] pairs of ISO local times ("09:00"); a null day has no hours.
 */
@JsonClass(generateAdapter = true)
data class WorkingHours(
    val monday: List<List<String>>?,
    val tuesday: List<List<String>>?,
    val wednesday: List<List<String>>?,
    val thursday: List<List<String>>?,
    val friday: List<List<String>>?,
    val saturday: List<List<String>>?,
    val sunday: List<List<String>>?,
) {
    fun asDomainModel(): DomainContactWorkingHours = DomainContactWorkingHours(
        monday = monday.asDomainHours(),
        tuesday = tuesday.asDomainHours(),
        wednesday = wednesday.asDomainHours(),
        thursday = thursday.asDomainHours(),
        friday = friday.asDomainHours(),
        saturday = saturday.asDomainHours(),
        sunday = sunday.asDomainHours(),
    )
}

private fun List<List<String>>?.asDomainHours(): List<DomainWorkingHours>? =
    this?.map { (start, end) -> DomainWorkingHours(LocalTime.parse(start), LocalTime.parse(end)) }
