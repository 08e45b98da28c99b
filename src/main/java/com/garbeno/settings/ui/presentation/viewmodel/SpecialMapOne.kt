/*
 * Wraps a Boolean flow so that each collection sends the source's values through a new
 * SpecialMapOneCollector, which combines them with the view model's remote config check.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapOne(
	private val source: Flow<Boolean>,
	private val model: SettingsViewModel
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) =
		source.collect(SpecialMapOneCollector(collector, model))
}
