package com.garbeno.core.data.store.model

/**
 * The ContactWorkingHours row: one contact's (or the user's) working hours, keyed by its key.
 */
data class ContactWorkingHours(
    val key: String,
    val workingHours: WorkingHours,
) {
    fun asDomainModel(): com.garbeno.core.domain.model.ContactWorkingHours = workingHours.asDomainModel()
}
