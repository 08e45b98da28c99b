/*
 * Merges the groups stream with the user's call-parking flag and filters on each change. Combine
 * emits only after both sources have emitted once. Because of distinctUntilChanged, other user
 * updates that leave the flag the same do not refilter.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ParkInGroupsUseCaseImpl(
    private val userRepository: UserRepository
) : ParkInGroupsUseCase {
    override fun getGroups(): Flow<List<Group>> = combine(
        userRepository.observeGroups(),
        userRepository.observeUser().map { it.isCallParkingEnabled }.distinctUntilChanged()
    ) { groups, isCallParkingEnabledForCompany ->
        if (isCallParkingEnabledForCompany) {
            groups.filter { group -> group.mayPark }
        } else {
            // When company parking is off, a group must also have the user as an operator.
            groups.filter { group -> group.mayPark && group.isUserOperatorOfGroup  }
        }
    }
}
