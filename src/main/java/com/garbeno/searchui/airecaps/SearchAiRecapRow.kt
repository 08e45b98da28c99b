/*
 * Renders one AI recap as a shared search item row, picking the avatar by recap variant and adding
 * a group header only for Dialpad recaps that carry group information.
 */
package com.garbeno.searchui.airecaps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.shared.AvatarLocalResource
import com.garbeno.searchui.shared.SearchItemAvatarData
import com.garbeno.searchui.shared.SearchItemHeaderData
import com.garbeno.searchui.shared.SearchItemRow

@Composable
internal fun SearchAiRecapRow(
    aiRecap: SearchAiRecapUIModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Both variants use a local icon instead of a remote image: Dialpad recaps show the call
    // avatar with a null URL, meetings recaps the video avatar with an empty URL.
    val avatarData = when (aiRecap) {
        is SearchAiRecapUIModel.SearchDialpadAiRecap -> SearchItemAvatarData(
            avatarUrl = null,
            avatarSource = null,
            avatarSenderName = null,
            avatarPresence = null,
            avatarIcon = AvatarLocalResource.CallAvatar
        )
        is SearchAiRecapUIModel.SearchMeetingsAiRecap -> SearchItemAvatarData(
            avatarUrl = "",
            avatarSource = null,
            avatarSenderName = null,
            avatarPresence = null,
            avatarIcon = AvatarLocalResource.VideoAvatar
        )
    }

    // A header is built only when both groupName and groupStyle are present; the type and null
    // checks smart-cast them so they pass as non-null, and any other recap gets no header.
    val headerData = if (aiRecap is SearchAiRecapUIModel.SearchDialpadAiRecap
            && aiRecap.groupName != null
            && aiRecap.groupStyle != null
    ) {
        // The sender name is the plain source of the title match rather than its annotated form.
        SearchItemHeaderData(
            senderIcon = null,
            senderName = aiRecap.title.source,
            groupName = aiRecap.groupName,
            groupStyle = aiRecap.groupStyle
        )
    } else null

    // Title and text matches are converted to annotated strings before display; date and click
    // handling pass through unchanged.
    SearchItemRow(
        title = aiRecap.title.convertToAnnotatedString(),
        text = aiRecap.text.convertToAnnotatedString(),
        avatarData = avatarData,
        date = aiRecap.date,
        headerData = headerData,
        onClick = onClick,
        modifier = modifier,
    )
}
