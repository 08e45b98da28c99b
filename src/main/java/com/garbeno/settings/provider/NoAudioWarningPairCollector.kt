/*
 * Sends each value downstream as ("is_no_audio_warning_enabled", value); the Boolean cast throws
 * for any other type, so nothing is forwarded then.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class NoAudioWarningPairCollector<T>(
    private val collector: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit("is_no_audio_warning_enabled" to value as Boolean)
}
