/*
 * Merges several named-flag flows into one Unit flow, in which each combination goes through
 * CombineEmitter. A combination forms once every source has emitted, and again whenever any source
 * emits a newer value.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlin.Pair

class CombinedFlow(
    private val flows: Array<Flow<Pair<String, Boolean>>>,
    private val impl: SettingsProviderImpl
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        val emitter = CombineEmitter(impl)
        // The values array follows the order of flows.
        combineTransform<Pair<String, Boolean>, Unit>(*flows) { values ->
            emitter.emitCombined(this, values)
        }.collect(collector)
    }
}
