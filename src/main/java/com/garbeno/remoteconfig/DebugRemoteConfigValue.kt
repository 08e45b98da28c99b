/*
 * One key's row in the debug snapshot: name, optional override, current value and its source.
 */
package com.garbeno.remoteconfig

data class DebugRemoteConfigValue(
    val name: String,
    val overrideValue: Any?,
    val value: String,
    val source: String
)
