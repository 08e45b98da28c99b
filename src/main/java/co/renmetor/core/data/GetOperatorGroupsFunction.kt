/*
 * Turns each group stored on a user record into a domain group, in the same order.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.UserWithDetails
import co.renmetor.core.domain.model.Group

internal class GetOperatorGroupsFunction {

    suspend operator fun invoke(userWithDetails: UserWithDetails): List<Group> =
        userWithDetails.groups.map { it.asDomainModel() }

}
