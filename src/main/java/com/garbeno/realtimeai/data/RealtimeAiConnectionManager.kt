package com.garbeno.realtimeai.data

import kotlinx.coroutines.flow.Flow

interface RealtimeAiConnectionManager {

    /**
     * The connection state of the realtime AI, which is used to determine whether there
     * is a connection to the realtime AI service.
     */
    enum class State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,

        /** Realtime error. */
        ERROR,

        /** Attempting to reconnect. */
        RECONNECTING,

        /** Reconnected. */
        RECONNECTED;

        /**
         * RECONNECTED counts as connected just like CONNECTED, so callers checking isConnected
         * need no special case for a restored link. RECONNECTING and ERROR do not count.
         */
        val isConnected: Boolean
            get() = this == CONNECTED || this == RECONNECTED
    }

    /** Connect to the given [shortKey]. */
    suspend fun connect(shortKey: String)

    /** Disconnect from the given [shortKey]. */
    suspend fun disconnect(shortKey: String)

    /** Disconnect from all connections. */
    suspend fun disconnectAll()

    /**
     * @return the flow of the realtime AI connection state for the given [shortKey].
     */
    suspend fun observeState(
        shortKey: String,
        bindTranscription: Boolean
    ): Flow<State>
}
