/*
 * Wraps a boolean flow so that collectors see only its true values, by collecting the source
 * through FilterTrueCollector.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterTrueFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(collector = FilterTrueCollector<Boolean>(downstream = collector))
    }
}
