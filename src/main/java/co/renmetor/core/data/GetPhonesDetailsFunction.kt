/*
 * Maps a user record's phone details, not its phone numbers, to domain phone numbers, in order.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails

internal class GetPhonesDetailsFunction {

    suspend operator fun invoke(userWithDetails: UserWithDetails): List<co.renmetor.core.domain.model.PhoneNumber> =
        userWithDetails.phoneDetails.map { it.asDomainModel() }

}
