/*
 * Adapts a collector of device configurations so it can receive user-with-details values,
 * converting each value's user before passing it downstream.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.model.UserDeviceConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceConfigurationCollector(
    private val downstream: FlowCollector<UserDeviceConfiguration>,
) : FlowCollector<UserWithDetails> {
    override suspend fun emit(value: UserWithDetails) {
        downstream.emit(value.user.asUserDeviceConfiguration())
    }
}
