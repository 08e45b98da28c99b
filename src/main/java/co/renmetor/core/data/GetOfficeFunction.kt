/*
 * Returns the stored user's office as a domain group, or null when the user has none.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails

internal class GetOfficeFunction {

    suspend operator fun invoke(
        userWithDetails: UserWithDetails
    ): co.renmetor.core.domain.model.Group? =
        userWithDetails.office?.asDomainModel()

}
