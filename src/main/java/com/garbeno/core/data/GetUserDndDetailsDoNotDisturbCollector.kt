/*
 * Maps each upstream value to the user's do-not-disturb flag and forwards it, so any value that is
 * not a UserWithDetails throws ClassCastException.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.FlowCollector

class GetUserDndDetailsDoNotDisturbCollector<T>(
	private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val doNotDisturb = (value as UserWithDetails).user.doNotDisturb
		collector.emit(doNotDisturb)
	}
}
