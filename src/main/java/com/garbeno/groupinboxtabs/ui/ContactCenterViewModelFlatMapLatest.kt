package com.garbeno.groupinboxtabs.ui

import Oi.i_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** flatMapLatest transform: ignores the upstream value and re-emits the agent timer visibility of the current group. */
internal class ContactCenterViewModelFlatMapLatest(private val model: ContactCenterViewModel) {

    /**
     * value is unused; model.groupId is read anew on every call, so each upstream emission
     * restarts the lookup.
     */
    suspend fun create(collector: FlowCollector<Boolean>, value: Boolean) {
        val innerGroupFlow = model.groupRepository.getTargetInfo(model.groupId)
        collector.emitAll(i_2.u(ContactCenterViewModelCanSeeAgentTimerMap(innerGroupFlow)))
    }
}
