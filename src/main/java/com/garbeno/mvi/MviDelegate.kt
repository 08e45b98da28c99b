/*
 * Keeps a screen's UI state in a MutableStateFlow, exposed read-only, and delivers one-off side
 * effects through a channel. State changes go through atomic update calls, made directly or while
 * collecting another flow in the caller's scope. Side effects are sent from coroutines launched in
 * the caller's scope and read through getSideEffects.
 */
package com.garbeno.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class MviDelegate<UiState, UiAction, SideEffect>(
    initialUiState: UiState,
) : Mvi<UiState, UiAction, SideEffect> {

    private val mutableUiState = MutableStateFlow(initialUiState)

    private val uiState = mutableUiState.asStateFlow()

    /**
     * Channel specifically for emitting side effects, with no initial value.
     */
    private val sideEffectChannel: Channel<SideEffect> by lazy { Channel<SideEffect>() }

    /**
     * receiveAsFlow hands each effect to only one collector, so two collectors split the effects
     * between them instead of both seeing every one.
     */
    private val sideEffectFlow: Flow<SideEffect> by lazy { sideEffectChannel.receiveAsFlow() }

    override fun CoroutineScope.emitSideEffect(
        effect: SideEffect,
    ) {
        // The channel has no buffer, so send suspends until a collector receives it; launching
        // keeps the caller from suspending while the effect waits.
        launch {
            sideEffectChannel.send(effect)
        }
    }

    override fun setUiState(newUiState: UiState) {
        mutableUiState.update { newUiState }
    }

    override fun getUiState(): StateFlow<UiState> = uiState

    override fun updateUiState(block: (UiState) -> UiState) {
        mutableUiState.update(block)
    }

    override fun <T> Flow<T>.collectAndUpdateUiState(
        scope: CoroutineScope,
        update: (UiState, T) -> UiState,
    ) {
        scope.launch {
            collectLatest { value ->
                updateUiState { uiState -> update(uiState, value) }
            }
        }
    }

    override fun getSideEffects() = sideEffectFlow
}

fun <UiState, UiAction, SideEffect> createMviDelegate(
    initialUiState: UiState,
): Mvi<UiState, UiAction, SideEffect> {
    return MviDelegate(initialUiState)
}
