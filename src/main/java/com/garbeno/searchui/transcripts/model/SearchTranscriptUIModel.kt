/*
 * Holds what one transcript search result needs for display, with the title and body as
 * QueryTextMatch values and the time as an Instant.
 */
package com.garbeno.searchui.transcripts.model

import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.searchui.shared.SenderIcon
import java.time.Instant

/**
 * Only viewId, title, text and date are required; callers must handle absent sender, group, icon,
 * presence and metadata.
 */
data class SearchTranscriptUIModel(
    val viewId: String,
    val imageUrl: String?,
    val senderName: String?,
    val senderKey: String?,
    val title: QueryTextMatch,
    val text: QueryTextMatch,
    val presence: PresenceState?,
    val date: Instant,
    val groupStyle: GroupStyle?,
    val groupName: String?,
    val contactName: String?,
    val senderIcon: SenderIcon?,
    val transcriptMetadata: TranscriptMetadata?
)
