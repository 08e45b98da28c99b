/*
 * Builds the executives stream from the user's groups. Each emitted list is filtered down to
 * groups whose type is STAFF, so a list with no such groups comes out as an empty list.
 */
package co.renmetor.calling.domain.usecase

import co.renmetor.core.domain.model.Group
import co.renmetor.core.domain.model.GroupType
import co.renmetor.core.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ExecutivesUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
): ExecutivesUseCase {
    override fun getExecutives(): Flow<List<Group>> = userRepository
        .getGroups()
        .map { groups ->
            groups.filter { it.type == GroupType.STAFF }
        }
}
