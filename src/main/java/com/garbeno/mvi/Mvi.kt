package com.garbeno.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contains the UI state and events, and a way to update the UI state and actions.
 * See [MviDelegate] for the implementation.
 */
interface Mvi<UiState, UiAction, SideEffect> {

    /**
     * Emits a side effect event from within this scope.
     */
    fun CoroutineScope.emitSideEffect(effect: SideEffect)

    /**
     * Replaces the state outright. Use updateUiState when the new state is built from the old one,
     * so a change made at the same time is not lost.
     */
    fun setUiState(newUiState: UiState)

    /**
     * Returns current state as an observable flow of UI states.
     */
    fun getUiState(): StateFlow<UiState>

    /**
     * Updates the current state using the given transform lambda.
     */
    fun updateUiState(block: (UiState) -> UiState)

    /**
     * Collects this [Flow] & updates the ui state based on a [update] function which provides the state and a value.
     */
    fun <T> Flow<T>.collectAndUpdateUiState(
        scope: CoroutineScope,
        update: (UiState, T) -> UiState,
    )

    /**
     * Returns events as an observable flow of side effects.
     */
    fun getSideEffects(): Flow<SideEffect>
}
