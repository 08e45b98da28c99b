package com.garbeno.searchui.transcripts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.searchui.shared.SearchItemAvatarData
import com.garbeno.searchui.shared.SearchItemHeaderData
import com.garbeno.searchui.shared.SearchItemRow
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel

/**
 * Both title and subtitle are built from query text matches converted to annotated strings. A null
 * onClick is passed unchanged to SearchItemRow.
 */
@Composable
fun SearchTranscriptRow(transcript: SearchTranscriptUIModel, modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    SearchItemRow(
        titleText = transcript.title.convertToAnnotatedString(),
        subtitleText = transcript.text.convertToAnnotatedString(),
        avatarData = SearchItemAvatarData(
            imageUrl = transcript.imageUrl,
            senderKey = transcript.senderKey,
            senderName = transcript.senderName,
            presence = transcript.presence,
        ),
        headerData = SearchItemHeaderData(
            senderIcon = transcript.senderIcon,
            contactName = transcript.contactName,
            groupName = transcript.groupName,
            groupStyle = transcript.groupStyle,
        ),
        date = transcript.date,
        modifier = modifier,
        onClick = onClick,
    )
}
