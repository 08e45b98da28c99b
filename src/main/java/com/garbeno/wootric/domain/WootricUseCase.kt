package com.garbeno.wootric.domain

import kotlinx.coroutines.flow.Flow

/**
 * observeUserData emits null whenever the widget should be hidden.
 */
interface WootricUseCase {
    /**
     * Emits the user data to show to Wootric, or null if
     * the widget should not be shown.
     */
    fun observeUserData(): Flow<WootricUserData?>

    /**
     * Request showing the Wootric survey widget.
     */
    fun requestShowWootric()
}
