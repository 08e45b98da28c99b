/*
 * Re-emits each upstream Boolean ANDed with the REMOTE_CONFIG_UI check. A false value
 * short-circuits, so the remote config is queried only for true values. For example, true with
 * that key disabled emits false.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapOneCollector(
	private val collector: FlowCollector<Boolean>,
	private val model: SettingsViewModel
) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) =
		collector.emit(
			value && model.remoteConfigValue.isEnabled(RemoteConfigKeys.REMOTE_CONFIG_UI)
		)
}
