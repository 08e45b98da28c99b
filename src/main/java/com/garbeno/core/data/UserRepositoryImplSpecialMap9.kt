/*
 * Turns a flow of DutyParams into a flow of AgentDutyStatus values; each collect subscribes
 * upstream through the collector that holds the status rules.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.AgentDutyStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UserRepositoryImplSpecialMap9(
    public val `$this$special`: Flow<UserRepositoryImpl.DutyParams>,
) : Flow<AgentDutyStatus> {
    override suspend fun collect(collector: FlowCollector<AgentDutyStatus>) {
        `$this$special`.collect(UserRepositoryImplSpecialMap9Collector(collector))
    }
}
