/*
 * Turns a Flow of User into a Flow of key strings. Each collection collects the source once,
 * through a UserKeyFlowCollector.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserKeyFlow(
    private val source: Flow<User>
) : Flow<String> {

    override suspend fun collect(flowCollector: FlowCollector<String>) {
        return source.collect(UserKeyFlowCollector(flowCollector))
    }
}
