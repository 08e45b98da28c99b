/*
 * Renders one call-transcript search result by unpacking a SearchTranscriptUIModel into the shared
 * SearchItemRow. Title and text are converted with convertToAnnotatedString, while avatar fields
 * and header fields are grouped into their own data holders.
 */
package com.garbeno.searchui.transcripts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.searchui.shared.SearchItemAvatarData
import com.garbeno.searchui.shared.SearchItemHeaderData
import com.garbeno.searchui.shared.SearchItemRow
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel

/**
 * The avatar gets senderName while the header gets contactName, so the two names can differ on the
 * same row. onClick, which may be null, is passed through unchanged.
 */
@Composable
fun SearchTranscriptRow(transcript: SearchTranscriptUIModel, modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    SearchItemRow(
        title = transcript.title.convertToAnnotatedString(),
        text = transcript.text.convertToAnnotatedString(),
        avatarData = SearchItemAvatarData(
            avatarUrl = transcript.imageUrl,
            avatarSource = transcript.senderKey,
            avatarSenderName = transcript.senderName,
            avatarPresence = transcript.presence,
        ),
        headerData = SearchItemHeaderData(
            senderIcon = transcript.senderIcon,
            senderName = transcript.contactName,
            groupName = transcript.groupName,
            groupStyle = transcript.groupStyle,
        ),
        date = transcript.date,
        modifier = modifier,
        onClick = onClick,
    )
}
