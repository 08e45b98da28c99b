/*
 * One transcript page plus the cursor for the page after it.
 */
package com.garbeno.realtimeai.data.network

data class TranscriptPage(
    val nextCursor: String?,
    val transcriptions: List<Transcription>,
)
