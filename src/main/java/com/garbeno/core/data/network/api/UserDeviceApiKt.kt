/*
 * Flow and patch helpers built on UserDeviceApi.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.UserDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserDeviceApi.getUserDevicesFlow(): Flow<List<UserDevice>> = flow {
    // On an error status body() is null, so an empty list is emitted.
    emit(getUserDevices().body() ?: emptyList())
}

suspend fun UserDeviceApi.regeneratePassword(deviceId: String) =
    updateUserDevice(mapOf("regenerate_password" to true), deviceId)
