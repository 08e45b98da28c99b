/*
 * Wraps a stream of group statuses as a Boolean availability stream, collecting upstream again for
 * each collector and mapping through IsAvailableForGroupCollector.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.OperatorTraineeGroupStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsAvailableForGroupFlow(
	private val upstream: Flow<OperatorTraineeGroupStatus>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(IsAvailableForGroupCollector(collector))
	}
}
