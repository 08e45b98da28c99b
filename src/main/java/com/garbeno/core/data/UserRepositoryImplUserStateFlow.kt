/*
 * Cold flow that turns a UserWithDetails flow into UserState.LoggedIn values; each collect starts
 * a new upstream collection and passes items through UserRepositoryImplUserStateCollector without
 * buffering.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.repository.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryImplUserStateFlow(private val upstream: Flow<UserWithDetails>) : Flow<UserState.LoggedIn> {
    override suspend fun collect(downstream: FlowCollector<UserState.LoggedIn>) {
        upstream.collect(UserRepositoryImplUserStateCollector(downstream))
    }
}
