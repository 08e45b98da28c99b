/*
 * Lays out one search result row and its parts: an optional header line, then a row with an
 * optional avatar and a text column. That column holds a one-line title beside a relative date,
 * with the matched text below. The header and the avatar are drawn only when their data is
 * non-null, and the sender and avatar icon choices are mapped to Dialtone icons. Parameters switch
 * on the divider under the row and the click handling.
 */
package com.garbeno.searchui.shared

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dialpad.utils.rememberDialtoneAvatarType
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import java.time.Instant

/**
 * The row of one search result (message, recording, transcript, AI recap): the avatar, an optional
 * header (sender icon, sender name, group), the title with the date, and the matched text. A null
 * [onClick] makes the row not clickable.
 */
@Composable
fun SearchItemRow(
    title: AnnotatedString,
    text: AnnotatedString,
    avatarData: SearchItemAvatarData?,
    headerData: SearchItemHeaderData?,
    date: Instant,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    contentMaxLines: Int = 2,
    inThread: Boolean = false,
    onClick: (() -> Unit)?,
) {
    val spacing = DialtoneTheme.spacing.scale
    // clickable is added only for a non-null onClick, so a row without a handler gets no click
    // semantics or ripple.
    Column(modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        if (headerData != null) {
            // The header's horizontal padding uses the same large spacing as the row below, so its
            // first icon lines up with the avatar's left edge.
            SearchItemHeader(
                headerData,
                inThread,
                Modifier.padding(top = spacing.small, start = spacing.large, end = spacing.large)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.large, vertical = spacing.small),
            horizontalArrangement = Arrangement.spacedBy(spacing.medium)
        ) {
            if (avatarData != null) {
                SearchItemAvatar(avatarData)
            }
            // weight(1f) gives the text column all the width left after the avatar and the medium
            // gap.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The title has weight(1f) and the date has none, so the date keeps its full
                    // width and a long title is the part cut with an ellipsis.
                    DialtoneText(
                        annotatedText = title,
                        style = DialtoneTheme.typography.body.strong,
                        color = DialtoneTheme.colors.semantic.text.primary,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The relative text (for example "5 minutes ago") is computed against the
                    // clock at composition time and is not refreshed until the row recomposes.
                    DialtoneText(
                        text = DateUtils.getRelativeTimeSpanString(date.toEpochMilli()).toString(),
                        style = DialtoneTheme.typography.body.small,
                        color = DialtoneTheme.colors.semantic.text.tertiary
                    )
                }
                // contentMaxLines defaults to 2, and text past it is ellipsized.
                DialtoneText(
                    annotatedText = text,
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    maxLines = contentMaxLines,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        if (showDivider) {
            DialtoneDivider()
        }
    }
}

/**
 * The header above a search result: the sender icon, the sender name and the group it came
 * through, coloured by the group's style. [inThread] marks a reply in a thread.
 */
@Composable
fun SearchItemHeader(
    headerData: SearchItemHeaderData,
    inThread: Boolean,
    modifier: Modifier = Modifier,
) {
    val icons = DialtoneTheme.icons.regular
    val spacing = DialtoneTheme.spacing.scale
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing.extraSmall)
    ) {
        // A null senderIcon gives no icon, and Thread maps to the link icon, the same one the
        // inThread flag adds further along the row.
        val icon = when (headerData.senderIcon) {
            SenderIcon.Channel -> icons.channel
            SenderIcon.PrivateChannel -> icons.private
            SenderIcon.Group -> icons.contacts
            SenderIcon.PhoneIncoming -> icons.incomingCall
            SenderIcon.PhoneOutgoing -> icons.outgoingCall
            SenderIcon.Thread -> icons.link
            null -> null
        }
        if (icon != null) {
            DialtoneIcon(
                icon = icon,
                color = DialtoneTheme.colors.semantic.icon.secondary,
                size = DialtoneTheme.icons.normal.icon.small
            )
        }
        // A null senderName leaves out only the name text; the icons and the group still show.
        headerData.senderName?.let {
            DialtoneText(
                text = it,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        if (inThread) {
            DialtoneIcon(
                icon = icons.link,
                color = DialtoneTheme.colors.semantic.icon.secondary,
                size = DialtoneTheme.icons.normal.icon.small
            )
        }
        // The group part needs groupName: without it a groupStyle is ignored, and a name without a
        // style is shown with no colour dot.
        headerData.groupName?.let { groupName ->
            headerData.groupStyle?.let { style ->
                val colorRes = if (isSystemInDarkTheme()) style.darkBackgroundColor else style.lightBackgroundColor
                // The dot colour comes from the style's dark or light colour resource, picked by
                // the system dark-mode setting.
                Box(modifier = Modifier.size(8.dp).background(colorResource(colorRes), CircleShape))
            }
            DialtoneText(
                text = groupName,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.tertiary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Builds the avatar from its data: a call or video avatar resource becomes a Dialtone avatar icon,
 * a null one passes no icon, and a null source or sender name is passed as an empty string.
 */
@Composable
private fun SearchItemAvatar(avatarData: SearchItemAvatarData) {
    // The resources serve only to turn the presence into its indicator; a null presence gives no
    // indicator.
    val resources = LocalContext.current.resources
    val icons = DialtoneTheme.icons.regular
    val icon = when (avatarData.avatarIcon) {
        AvatarLocalResource.CallAvatar -> dialtone.theme.icons.DialtoneAvatarIcon(icons.phone)
        AvatarLocalResource.VideoAvatar -> dialtone.theme.icons.DialtoneAvatarIcon(icons.video)
        null -> null
    }
    DialtoneAvatar(
        avatarType = rememberDialtoneAvatarType(
            seed = avatarData.avatarSource.orEmpty(),
            displayName = avatarData.avatarSenderName.orEmpty(),
            uriString = avatarData.avatarUrl,
            icon = icon
        ),
        presence = avatarData.avatarPresence?.getIndicator(resources)
    )
}
