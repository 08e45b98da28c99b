/*
 * Forwards each value as ("is_remote_config_setting_visible", value); the cast to Boolean throws
 * on any other type.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class RemoteConfigSettingPairCollector<T>(
    private val collector: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit("is_remote_config_setting_visible" to value as Boolean)
}
