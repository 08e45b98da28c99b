/*
 * Emits the list of call targets, switching behaviour on an experiment flag. While the flag is on,
 * it emits only the first office group that the user operates and that is marked as a target.
 * While the flag is off, it emits the user followed by every operated target group. flatMapLatest
 * cancels the previous inner flow whenever the flag changes, so only the current mode emits.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.Target
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetAvailableCallTargetsUseCaseImpl(
    private val userRepository: UserRepository,
    private val isTractorSupplyExperimentEnabledUseCase: IsTractorSupplyExperimentEnabledUseCase,
) : GetAvailableCallTargetsUseCase {

    private fun buildCallTargetsFlow(): Flow<List<Target>> {
        // combine emits nothing until both user and groups have produced a value, then re-emits
        // when either changes; distinctUntilChanged drops repeated equal values.
        return combine(
            userRepository.observeUser().distinctUntilChanged(),
            userRepository.observeGroups().distinctUntilChanged(),
        ) { user, groups ->
            buildList<Target> {
                // The user must always be the first item
                add(user)
                val eligibleGroups = groups
                    .filter { it.isTarget == true }
                    .filter { it.isUserOperatorOfGroup }
                addAll(eligibleGroups)
            }
        }
    }

    override fun invoke(): Flow<List<Target>> {
        return isTractorSupplyExperimentEnabledUseCase
            .observeEnabled()
            .flatMapLatest { isExperimentEnabled ->

                if (isExperimentEnabled)
                    // In experiment mode the user is left out. For example, two operated target
                    // office groups give a list holding only the first, and none give an empty
                    // list.
                    userRepository.observeGroups()
                        .distinctUntilChanged()
                        .map { groups ->
                            groups
                                .filter { it.isTarget == true }
                                .filter { group -> group.isUserOperatorOfGroup }
                                .firstOrNull { group -> group.type == GroupType.OFFICE }
                                .let { officeOrNull ->
                                    if (officeOrNull == null) emptyList() else listOf(officeOrNull)
                                }
                        }
                else buildCallTargetsFlow()
            }
    }
}
