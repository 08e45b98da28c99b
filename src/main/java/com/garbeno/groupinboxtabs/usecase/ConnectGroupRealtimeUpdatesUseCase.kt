package com.garbeno.groupinboxtabs.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

/**
 * Connects a group's inbox to its realtime updates (Ably and Pusher) and to the group's Realtime
 * AI connection. Payloads and connection changes reach the caller through the two callbacks; the
 * returned Result's dispose ends the connection.
 */
interface ConnectGroupRealtimeUpdatesUseCase {

    suspend operator fun invoke(
        groupShortKey: String,
        subscriptionScope: CoroutineScope,
        onReceivePayload: (JsonElement) -> Unit,
        onRealtimeProviderConnectionChange: (Boolean) -> Unit,
    ): Result

    /**
     * Holds what ends the connection; the view model calls it when it is cleared.
     */
    class Result(val dispose: () -> Unit)
}
