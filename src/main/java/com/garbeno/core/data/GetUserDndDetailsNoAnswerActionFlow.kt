/*
 * Exposes each upstream user's no-answer action as a String flow, starting a fresh upstream
 * collection for every collector through the mapping collector.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetUserDndDetailsNoAnswerActionFlow(
	private val upstream: Flow<UserWithDetails>
) : Flow<String> {
	override suspend fun collect(collector: FlowCollector<String>) {
		upstream.collect(GetUserDndDetailsNoAnswerActionCollector(collector))
	}
}
