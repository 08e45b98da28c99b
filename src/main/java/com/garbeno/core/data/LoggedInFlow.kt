/*
 * Filters a stream of nullable user states down to the logged-in ones, dropping nulls and every
 * other state, so collectors see only UserState.LoggedIn values.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.repository.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LoggedInFlow(
    private val upstream: Flow<UserState?>,
) : Flow<UserState.LoggedIn> {
    override suspend fun collect(collector: FlowCollector<UserState.LoggedIn>) {
        upstream.collect { value ->
            if (value is UserState.LoggedIn) {
                collector.emit(value)
            }
        }
    }
}
