/*
 * Renders one message search result as a generic search item row. Its title and text matches
 * become annotated strings, and its sender data feeds both the avatar and the header. A null
 * onClick is passed through as is.
 */
package com.garbeno.searchui.feeditems

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.shared.SearchItemAvatarData
import com.garbeno.searchui.shared.SearchItemHeaderData
import com.garbeno.searchui.shared.SearchItemRow

@Composable
fun SearchMessageItemRow(
    messageItem: SearchFeedItemUIModel.SearchMessageItemUIModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?
) {

    // The sender name goes to both the avatar and the header. The message body is capped at six
    // lines.
    SearchItemRow(
        title = messageItem.title.convertToAnnotatedString(),
        text = messageItem.text.convertToAnnotatedString(),
        avatarData = SearchItemAvatarData(
            avatarUrl = messageItem.imageUrl,
            avatarSource = messageItem.senderKey,
            avatarSenderName = messageItem.senderName,
            avatarPresence = messageItem.presence
        ),
        headerData = SearchItemHeaderData(
            senderIcon = messageItem.senderIcon,
            senderName = messageItem.senderName,
            groupName = messageItem.groupName,
            groupStyle = messageItem.groupStyle
        ),
        date = messageItem.date,
        modifier = modifier,
        false,
        contentMaxLines = 6,
        onClick = onClick,
        inThread = messageItem.isInThread
    )
}
