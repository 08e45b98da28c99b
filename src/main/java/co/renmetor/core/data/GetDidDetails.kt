/*
 * Maps every didDetails entry to a PhoneNumber with asDomainModel and keeps list order, so an
 * empty list yields an empty list.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.domain.model.PhoneNumber

internal class GetDidDetails {
    suspend operator fun invoke(details: UserWithDetails): List<PhoneNumber> =
        details.didDetails.map { it.asDomainModel() }
}
