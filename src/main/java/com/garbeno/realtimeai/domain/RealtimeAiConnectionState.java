/*
 * Enumerates five connection phases; isConnected returns true only for CONNECTED and RECONNECTED.
 */
package com.garbeno.realtimeai.domain;

public enum RealtimeAiConnectionState {

    CONNECTING,
    CONNECTED,
    ERROR,
    RECONNECTING,
    RECONNECTED;

    public final boolean isConnected() {
        return this == CONNECTED || this == RECONNECTED;
    }
}
