/*
 * Converts each DID detail into a domain phone number, keeping order; an empty list yields an
 * empty list.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.model.PhoneNumber

internal fun mapDidDetails(userWithDetails: UserWithDetails): List<PhoneNumber> =
    userWithDetails.didDetails.map { did -> did.asDomainModel() }
