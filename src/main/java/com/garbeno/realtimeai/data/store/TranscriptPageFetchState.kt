/*
 * Lists the four states a transcript page fetch can be in.
 */
package com.garbeno.realtimeai.data.store

enum class TranscriptPageFetchState {
    IN_PROGRESS,
    ERROR,
    SUCCESS,
    NO_MORE_DATA,
}
