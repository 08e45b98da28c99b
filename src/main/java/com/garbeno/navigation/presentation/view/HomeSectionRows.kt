/*
 * Composables for the home screen's contact, channel and group rows, each built on
 * DialtoneSectionalLayout with a leading visual, a title area and a trailing area. All rows share
 * RowTitle, which is bold when unread and muted when the row is muted or inactive. Contact and
 * group rows also share UnreadBadge. Each row is clickable across its full width and merges its
 * children's semantics, so accessibility services read it as one item. Clicks only hand keys, or
 * nothing for groups, back to the caller.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.coreui.domain.model.PresenceState
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.BadgeKind
import dialtone.dialpad.components.BadgeType
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.layouts.DialtoneSectionalLayout
import dialtone.theme.DialtoneTheme

/*
 * The rows of the home screen sections. An unread row shows its title in bold and, when it has
 * one, its unread count as a badge at the end.
 */

/**
 * A contact of the favourites or recents: avatar with presence, title and status, and a call
 * button when the contact can be called. A click on the row opens the conversation.
 */
@Composable
internal fun ContactRow(
    itemKey: String,
    avatar: String?,
    canCall: Boolean,
    contactKey: String,
    isUnread: Boolean,
    isDnd: Boolean,
    isGroupContact: Boolean,
    isMuted: Boolean,
    targetKey: String,
    title: String,
    subTitle: String?,
    presence: PresenceState?,
    unreadBadgeCounter: Int?,
    onCallClicked: (String, String, Boolean) -> Unit,
    onContactClicked: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The resources are needed to build the presence indicator for the avatar.
    val resources = LocalContext.current.resources
    // Do-not-disturb overrides the reported presence, so a DND contact shows the DND indicator
    // even when its presence is null. A non-DND contact with null presence shows no indicator.
    DialtoneSectionalLayout(
        startContent = {
            DialtoneAvatar(
                avatarType = rememberDialtoneAvatarType(itemKey, title, avatar),
                presence = (if (isDnd) PresenceState.DND else presence)?.getIndicator(resources),
                styleInfo = AvatarStyle.Small,
            )
        },
        content = {
            Column {
                // A muted contact's title uses the muted text colour.
                RowTitle(title, isUnread, isMuted)
                // The subtitle is a single line cut off with an ellipsis, and it is left out
                // entirely when it is null.
                subTitle?.let {
                    DialtoneText(
                        text = it,
                        style = DialtoneTheme.typography.body.small,
                        color = DialtoneTheme.colors.semantic.text.secondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        },
        endContent = {
            UnreadBadge(unreadBadgeCounter, isUnread)
            if (canCall) {
                // The third argument is true for a contact that is not a group contact. The button
                // sits after the unread badge in the trailing area.
                DialtoneIconButton(
                    icon = DialtoneTheme.icons.regular.phone,
                    color = DialtoneTheme.colors.components.iconButton.muted,
                    onClick = { onCallClicked(contactKey, targetKey, !isGroupContact) },
                )
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .clickable { onContactClicked(contactKey, targetKey) }
            .semantics(mergeDescendants = true) {},
    )
}

/**
 * A channel: the channel or private icon, title and the unread count. A click opens the channel.
 */
@Composable
internal fun ChannelRow(
    targetKey: String,
    isUnread: Boolean,
    isMuted: Boolean,
    isPrivate: Boolean,
    title: String,
    unreadInfo: UnreadInfo?,
    onChannelClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon is the private one or the channel one, muted for a muted channel. Unlike the other
    // rows, the badge shows the preformatted text from UnreadInfo, and only while the channel is
    // unread and that text is not null.
    DialtoneSectionalLayout(
        startContent = {
            DialtoneIcon(
                icon = if (isPrivate) DialtoneTheme.icons.regular.private else DialtoneTheme.icons.regular.channel,
                color = if (isMuted) DialtoneTheme.colors.semantic.icon.muted else DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
            )
        },
        content = { RowTitle(title, isUnread, isMuted) },
        endContent = {
            unreadInfo?.unreadFormatted?.let { unread ->
                if (isUnread) DialtoneBadge(text = unread, kind = BadgeKind.BULLETIN, type = BadgeType.COUNT)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .clickable { onChannelClicked(targetKey) }
            .semantics(mergeDescendants = true) {},
    )
}

/**
 * A department, contact center or coaching team: the group avatar, title and the unread count.
 * An inactive group's title is muted.
 */
@Composable
internal fun GroupRow(
    groupStyle: GroupStyle?,
    isUnread: Boolean,
    isActive: Boolean,
    title: String,
    unreadBadgeCounter: Int?,
    onGroupClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The avatar is keyed by the group style's name, or by the title when there is no style, and
    // no image is passed. An inactive group has its title muted through the isMuted slot of
    // RowTitle.
    DialtoneSectionalLayout(
        startContent = {
            DialtoneAvatar(
                avatarType = rememberDialtoneAvatarType(groupStyle?.name ?: title, title, null as String?),
                presence = null,
                styleInfo = AvatarStyle.Small,
            )
        },
        content = { RowTitle(title, isUnread, !isActive) },
        endContent = { UnreadBadge(unreadBadgeCounter, isUnread) },
        modifier = modifier
            .fillMaxWidth()
            .clickable { onGroupClicked() }
            .semantics(mergeDescendants = true) {},
    )
}

/**
 * The title is a single line cut off with an ellipsis. Unread makes it bold, and muted switches it
 * to the muted text colour; the two are independent.
 */
@Composable
private fun RowTitle(title: String, isUnread: Boolean, isMuted: Boolean) {
    DialtoneText(
        text = title,
        style = if (isUnread) DialtoneTheme.typography.body.bold else DialtoneTheme.typography.body.regular,
        color = if (isMuted) DialtoneTheme.colors.semantic.text.muted else DialtoneTheme.colors.semantic.text.primary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Used by contact and group rows; channel rows show their own preformatted count instead.
 */
@Composable
private fun UnreadBadge(count: Int?, isUnread: Boolean) {
    // The badge needs all three: an unread row with a count of 5 shows "5". A count of 0 or null
    // shows nothing, and neither does a count of 3 on a row that is not unread.
    if (isUnread && count != null && count > 0) {
        DialtoneBadge(text = count.toString(), kind = BadgeKind.BULLETIN, type = BadgeType.COUNT)
    }
}
