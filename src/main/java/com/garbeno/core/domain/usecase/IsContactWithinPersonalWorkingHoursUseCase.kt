package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.ContactWorkingHours
import com.garbeno.core.domain.model.User

/**
 * Whether a contact, or the user with the given working hours, is within their personal working
 * hours right now.
 */
interface IsContactWithinPersonalWorkingHoursUseCase {
    fun isContactWithinWorkingHours(contact: ContactWithDetails): Boolean

    fun isUserWithinWorkingHours(user: User, workingHours: ContactWorkingHours?): Boolean
}
