/*
 * Emits one false value, suspending until the collector accepts it.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitCanSetAgentAvailabilityDefault() {
    emit(false)
}
