package com.garbeno.remoteconfig

import Oi.g_2

/**
 * Snapshot returned by GetDebugRemoteConfigStateUseCase; fetch time and status arrive as strings.
 */
data class DebugRemoteConfigState(
    val lastSuccessfulFetchTime: String,
    val lastFetchStatus: String,
    val values: List<DebugRemoteConfigValue>,
    val overrideValues: g_2<Map<String, String>>
)
