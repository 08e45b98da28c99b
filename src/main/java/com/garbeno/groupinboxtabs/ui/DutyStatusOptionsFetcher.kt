/*
 * Supplies the duty-status choices for one agent as a suspending function of a coroutine scope,
 * getting them from the view model's use case.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.core.domain.usecase.GetDutyStatusOptionsUseCase
import com.garbeno.groupinboxtabs.ui.model.Agent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

internal class DutyStatusOptionsFetcher(
    private val viewModel: ContactCenterViewModel,
    private val agent: Agent
) : suspend (CoroutineScope) -> ImmutableList<DutyStatusOption> {
    override suspend fun invoke(scope: CoroutineScope): ImmutableList<DutyStatusOption> {
        // The source is built on each call from the busy flag of the agent captured at
        // construction.
        val source = GetDutyStatusOptionsUseCase.Source.Agent(agent.isBusy)
        return viewModel.getDutyStatusOptionsUseCase.observeOptions(source)
    }
}
