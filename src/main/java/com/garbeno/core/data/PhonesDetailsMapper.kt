package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.data.store.model.PhoneNumber as StorePhoneNumber

/**
 * Maps the [UserWithDetails.phoneDetails] relation into a list of [PhoneNumber] domain models.
 */
internal class PhonesDetailsMapper {

    /**
     * Reads phoneDetails, not phoneNumbers, but uses the same store PhoneNumber conversion.
     */
    suspend operator fun invoke(details: UserWithDetails) =
        details.phoneDetails.map(StorePhoneNumber::asDomainModel)
}
