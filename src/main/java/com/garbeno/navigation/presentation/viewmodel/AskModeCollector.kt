/*
 * Turns each upstream value into a Boolean telling whether it equals VoipCallingState.ASK.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.settings.provider.model.VoipCallingState
import kotlinx.coroutines.flow.FlowCollector

class AskModeCollector<T>(
  private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
  /**
   * Null or values of other types emit false.
   */
  override suspend fun emit(value: T) { downstream.emit(value == VoipCallingState.ASK) }
}
