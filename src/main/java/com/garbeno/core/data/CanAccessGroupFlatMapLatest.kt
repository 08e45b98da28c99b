package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

// For the user's own office, access also depends on the group's park setting and the call parking experiment.
internal suspend fun FlowCollector<Boolean>.canAccessGroupFlatMapLatest(
    groupId: String,
    defaultFlow: Flow<Boolean>,
    repository: UserRepositoryImpl,
    officeKey: String?,
) {
    // combine emits only after all three sources have emitted once. distinctUntilChanged stops
    // re-evaluation when other user details change but the experiment flag does not.
    val canAccessGroupFlow = if (groupId == officeKey) {
        combine(
            defaultFlow,
            repository.groupDao.observeMayPark(groupId),
            repository.userWithDetailsFlow.mapLatest { it.canAccessGroupCallParking() }.distinctUntilChanged(),
            ::canAccessGroupInvokeWith
        )
    } else {
        defaultFlow
    }
    emitAll(canAccessGroupFlow)
}
