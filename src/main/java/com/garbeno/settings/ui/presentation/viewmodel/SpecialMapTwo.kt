/*
 * Wraps a Boolean flow so that collecting it collects the source through a new
 * SpecialMapTwoCollector, which delivers every value inverted.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapTwo(
	private val source: Flow<Boolean>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) =
		source.collect(SpecialMapTwoCollector(collector))
}
