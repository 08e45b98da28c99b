/*
 * Turns each group status into an availability flag, where every status except DND counts as
 * available and any non-status value fails the cast.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.OperatorTraineeGroupStatus
import kotlinx.coroutines.flow.FlowCollector

class IsAvailableForGroupCollector<T>(
	private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val available = (value as OperatorTraineeGroupStatus) != OperatorTraineeGroupStatus.DND
		collector.emit(available)
	}
}
