/*
 * Supplies the user repository's groups narrowed to those of type STAFF, as a live stream.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ExecutiveContactsUseCaseImpl(
    private val userRepository: UserRepository,
) : ExecutiveContactsUseCase {
    /**
     * Each emitted list is filtered anew, so an empty list stays empty.
     */
    override fun observeContacts(): Flow<List<Group>> =
        userRepository.observeGroups().map { groups ->
            groups.filter { it.type == GroupType.STAFF }
        }
}
