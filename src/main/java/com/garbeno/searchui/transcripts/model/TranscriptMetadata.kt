package com.garbeno.searchui.transcripts.model

/**
 * What a transcript row needs to open its conversation: the contact, the target and the feed item
 * to navigate to.
 */
data class TranscriptMetadata(
    val contactKey: String,
    val targetKey: String,
    val feedKeyForNavigation: String,
)
