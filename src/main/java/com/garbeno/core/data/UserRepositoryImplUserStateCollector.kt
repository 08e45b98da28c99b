/*
 * Forwarding collector that wraps every UserWithDetails it receives in UserState.LoggedIn and
 * emits it downstream, suspending until the downstream collector returns.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.repository.UserState
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryImplUserStateCollector(private val downstream: FlowCollector<UserState.LoggedIn>) : FlowCollector<UserWithDetails> {
    override suspend fun emit(value: UserWithDetails) = downstream.emit(UserState.LoggedIn(value))
}
