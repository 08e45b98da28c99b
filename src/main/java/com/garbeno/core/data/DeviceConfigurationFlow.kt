/*
 * Lazily exposes user-with-details records as device configurations.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.model.UserDeviceConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceConfigurationFlow(
    private val upstream: Flow<UserWithDetails>,
) : Flow<UserDeviceConfiguration> {
    override suspend fun collect(collector: FlowCollector<UserDeviceConfiguration>) {
        // Each collect call subscribes upstream anew with a fresh converting collector.
        upstream.collect(DeviceConfigurationCollector(collector))
    }
}
