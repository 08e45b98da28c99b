/*
 * Passes each combined array of named flags to analytics, then emits one Unit downstream.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class CombineEmitter(private val impl: SettingsProviderImpl) {
    suspend fun emitCombined(collector: FlowCollector<Unit>, values: Array<Pair<String, Boolean>>) {
        impl.analytics.observeChoiceForNumber(values)
        collector.emit(Unit)
    }
}
