/*
 * Derives a Boolean flow reporting whether the upstream calling state is ASK.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.settings.provider.model.VoipCallingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AskModeFlow(
  private val upstream: Flow<VoipCallingState>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Each collect re-collects upstream, and repeated states emit repeated Booleans.
    upstream.collect(AskModeCollector(collector))
  }
}
