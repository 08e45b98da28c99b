package com.garbeno.realtimeai.presentation.viewmodel

/**
 * UI model representing a single transcription block.
 */
data class Transcription(
    val legId: String,
    val imageUrl: String?,
    val displayName: String,
    val timestampMs: Long,
    val text: String,
    val showAvatar: Boolean,
)
