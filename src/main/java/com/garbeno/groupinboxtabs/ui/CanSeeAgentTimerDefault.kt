/*
 * Emits a single false into the receiving collector, then returns.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitCanSeeAgentTimerDefault() {
    emit(false)
}
