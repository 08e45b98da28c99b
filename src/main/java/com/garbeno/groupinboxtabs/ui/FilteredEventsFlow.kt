/*
 * Wraps a Boolean flow so that collectors receive only its true values. Each collection applies
 * the filter through FilteredEventsCollector.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredEventsFlow(private val delegate: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        delegate.collect(FilteredEventsCollector(collector))
    }
}
