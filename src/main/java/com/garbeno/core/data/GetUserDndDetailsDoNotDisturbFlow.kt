/*
 * Exposes each upstream user's do-not-disturb flag as a Boolean flow, starting a fresh upstream
 * collection for every collector through the mapping collector.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetUserDndDetailsDoNotDisturbFlow(
	private val upstream: Flow<UserWithDetails>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(GetUserDndDetailsDoNotDisturbCollector(collector))
	}
}
