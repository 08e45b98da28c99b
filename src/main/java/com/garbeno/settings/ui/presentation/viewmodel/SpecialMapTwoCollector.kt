/*
 * Re-emits each upstream Boolean negated to the downstream collector, so true arrives as false and
 * false as true.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SpecialMapTwoCollector(
	private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) = collector.emit(!value)
}
