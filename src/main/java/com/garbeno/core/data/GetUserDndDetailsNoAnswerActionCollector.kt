/*
 * Maps each upstream value to the user's no-answer action string and forwards it, so any value
 * that is not a UserWithDetails throws ClassCastException.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.FlowCollector

class GetUserDndDetailsNoAnswerActionCollector<T>(
	private val collector: FlowCollector<String>
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val noAnswerAction = (value as UserWithDetails).user.noAnswerAction
		collector.emit(noAnswerAction)
	}
}
