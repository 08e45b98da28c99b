/*
 * Each collect call collects the source once through RemoteConfigSettingPairCollector, so
 * downstream sees the same values in the same order, each one keyed.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoteConfigSettingPairFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) =
        source.collect(RemoteConfigSettingPairCollector(collector))
}
