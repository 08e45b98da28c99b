/*
 * Debug snapshot of remote config: fetch time and status, per-key values, and a flow of overrides.
 */
package com.garbeno.remoteconfig

import kotlinx.coroutines.flow.Flow

data class DebugRemoteConfigState(
    val lastSuccessfulFetchTime: String,
    val lastFetchStatus: String,
    val values: List<DebugRemoteConfigValue>,
    val overrideValues: Flow<Map<String, String>>
)
