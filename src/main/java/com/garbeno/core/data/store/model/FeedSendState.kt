package com.garbeno.core.data.store.model

/**
 * Send state of a feed item. An item is being sent, was sent, or failed with the server's reason
 * (compared with strings such as "error_no_reason").
 */
sealed class FeedSendState {
    object Sending : FeedSendState()

    object Sent : FeedSendState()

    data class Failed(val reason: String?) : FeedSendState()
}
