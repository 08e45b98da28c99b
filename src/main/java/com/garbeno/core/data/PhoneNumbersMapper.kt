package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.data.store.model.PhoneNumber as StorePhoneNumber

/**
 * Maps the [UserWithDetails.phoneNumbers] relation into a list of [PhoneNumber] domain models.
 */
internal class PhoneNumbersMapper {

    /**
     * Keeps the relation's order and size; an empty relation gives an empty list.
     */
    suspend operator fun invoke(details: UserWithDetails) =
        details.phoneNumbers.map(StorePhoneNumber::asDomainModel)
}
