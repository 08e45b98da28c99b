/*
 * Maps the phone numbers stored on a user record to domain phone numbers, one for one.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.domain.model.PhoneNumber

internal class GetPhoneNumbersFunction {

    suspend operator fun invoke(userWithDetails: UserWithDetails): List<PhoneNumber> {
        return userWithDetails.phoneNumbers.map { it.asDomainModel() }
    }

}
