/*
 * Passes a boolean on to the downstream collector only when it is true, and drops false values.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.FlowCollector

internal class FilterTrueCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
