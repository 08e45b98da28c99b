/*
 * Renders a toolbar header for a ToolbarInfo, which here is a conversation, a channel or a thread.
 * The two public entry points differ only in the wrapContentWidth flag they pass to the private
 * ConversationToolbar. That flag decides whether the outer row and the title row stretch to full
 * width, with 16dp end padding, or shrink to fit their content. An avatar appears only for
 * conversations, and a privacy icon precedes the title only for channels. The subtitle takes one
 * of three forms: a coloured badge, a thread summary with an inline privacy icon, or plain
 * secondary text.
 */
package com.garbeno.conversationtoolbar.view

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.conversationtoolbar.R
import com.garbeno.conversationtoolbar.domain.model.ActionType
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo.ChannelToolbarInfo
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo.ConversationToolbarInfo
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo.ThreadToolbarInfo
import com.garbeno.coreui.util.ImageSizeEnum
import com.garbeno.coreui.util.appendImageSize
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.toImmutableMap

/**
 * resources is read only to build the presence indicator for a conversation avatar; by default it
 * comes from the current composition context.
 */
@Composable
private fun ConversationToolbar(
    info: ToolbarInfo,
    wrapContentWidth: Boolean,
    modifier: Modifier = Modifier,
    resources: Resources = LocalContext.current.resources
) {
    // In full-width mode the caller's modifier is extended with fillMaxWidth and end padding; in
    // wrap mode it is used unchanged, so the row sizes to its children.
    Row(
        modifier = if (wrapContentWidth) {
            modifier
        } else {
            modifier
                .fillMaxWidth()
                .padding(end = 16.dp)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (info is ConversationToolbarInfo) {
            // The avatar takes contactKey as its seed and title as its display name, and its URI
            // is the avatar string with the medium image size appended by appendImageSize.
            val avatar = rememberDialtoneAvatarType(
                seed = info.contactKey,
                displayName = info.title,
                uriString = appendImageSize(info.avatar, ImageSizeEnum.MEDIUM),
            )
            DialtoneAvatar(
                avatarType = avatar,
                presence = info.presence?.getIndicator(resources),
                styleInfo = AvatarStyle.Medium
            )
            // An 8dp gap separates the avatar from the text column; channels and threads have no
            // avatar, so they get no gap either.
            Spacer(modifier = Modifier.width(8.dp))
        }
        Column {
            Row(
                modifier = if (wrapContentWidth) {
                    Modifier
                } else {
                    Modifier.fillMaxWidth()
                }
            ) {
                // Only channels get a leading icon: isPrivateChannel false gives the channel icon,
                // and true gives the private icon.
                val leadingIcon = when (info) {
                    is ConversationToolbarInfo -> null

                    is ChannelToolbarInfo -> getPrivacyIcon(!info.isPrivateChannel)
                    is ThreadToolbarInfo -> null
                }
                leadingIcon?.let {
                    DialtoneIcon(
                        icon = it,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = DialtoneTheme.colors.semantic.icon.primary,
                        size = DialtoneTheme.icons.normal.icon.extraSmall
                    )
                    Spacer(
                        modifier = Modifier.width(4.dp)
                    )
                }
                // The title is single-line and ellipsized, so a long title is cut off instead of
                // wrapping onto more lines.
                DialtoneText(
                    text = info.title,
                    style = DialtoneTheme.typography.heading.small,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            val secondaryText = info.subtitle

            // With empty secondary text, only the title row is shown, and the groupColor badge is
            // skipped too.
            if (secondaryText.isNotEmpty()) {
                // groupColor is passed straight to colorResource, so it must be a colour resource
                // id. When it is null, or the info is not a ConversationToolbarInfo, the secondary
                // text is drawn plainly with no badge.
                val count = if (info is ConversationToolbarInfo) info.groupColor else null
                if (count != null) {
                    // Secondary text drawn on a rounded badge coloured by the given resource
                    Box(
                        modifier = Modifier.background(
                            color = colorResource(id = count),
                            shape = RoundedCornerShape(4.dp)
                        )
                    ) {
                        // Badge text uses the primary text colour, not the secondary one used
                        // elsewhere, and 2dp horizontal padding keeps it off the rounded edges.
                        DialtoneText(
                            text = info.subtitle,
                            style = DialtoneTheme.typography.body.small,
                            color = DialtoneTheme.colors.semantic.text.primary,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 2.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                } else {
                    // A thread always reaches this branch when its subtitle is non-empty, because
                    // count is only set for ConversationToolbarInfo.
                    if (info is ThreadToolbarInfo) {
                        // This key links the appendInlineContent placeholder below to its entry in
                        // inlineContent, so both must use the same string.
                        val threadPrivacy = "privacyId"
                        // The placeholder reserves a 1em by 1em box, centred on the text line, and
                        // the privacy icon is drawn into it in the secondary icon colour.
                        val inlineContent = mapOf(
                            threadPrivacy to InlineTextContent(
                                placeholder = Placeholder(
                                    width = 1.em,
                                    height = 1.em,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                                ),
                                children = {
                                    val icon = getPrivacyIcon(!info.isPrivateChannel)
                                    DialtoneIcon(
                                        icon = icon,
                                        color = DialtoneTheme.colors.semantic.icon.secondary,
                                        size = DialtoneTheme.icons.normal.icon.extraSmall
                                    )
                                }
                            )
                        )
                        // The result reads as the prefix, a space, the icon placeholder, then the
                        // subtitle, with no space between the icon and the subtitle.
                        val text = buildAnnotatedString {
                            val summaryPrefix = stringResource(R.string.thread_summary_prefix)
                            append("$summaryPrefix ")
                            appendInlineContent(threadPrivacy)
                            append(info.subtitle)
                        }
                        // The map is passed so the placeholder key resolves to the privacy icon
                        // while the annotated text is laid out.
                        DialtoneText(
                            annotatedText = text,
                            style = DialtoneTheme.typography.body.small,
                            color = DialtoneTheme.colors.semantic.text.secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            inlineContent = inlineContent.toImmutableMap(),
                        )
                    } else {
                        // Plain secondary subtitle for channels, and for conversations whose
                        // groupColor is null.
                        DialtoneText(
                            text = info.subtitle,
                            style = DialtoneTheme.typography.body.small,
                            color = DialtoneTheme.colors.semantic.text.secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Full-width variant: the toolbar fills the available width and keeps 16dp of end padding.
 */
@Composable
fun ConversationToolbarMaxWidth(
    info: ToolbarInfo,
    modifier: Modifier = Modifier
) {
    ConversationToolbar(
        info = info,
        wrapContentWidth = false,
        modifier = modifier
    )
}

/**
 * Wrap-content variant: the caller's modifier is used as is, so the toolbar is only as wide as its
 * avatar and text.
 */
@Composable
fun ConversationToolbarWrapContent(
    info: ToolbarInfo,
    modifier: Modifier = Modifier
) {
    ConversationToolbar(
        info = info,
        wrapContentWidth = true,
        modifier = modifier
    )
}

/**
 * isPublic true gives the channel icon and false gives the private icon; both callers pass the
 * negation of isPrivateChannel.
 */
@Composable
private fun getPrivacyIcon(isPublic: Boolean) =
    if (isPublic) DialtoneTheme.icons.regular.channel else DialtoneTheme.icons.regular.private

/**
 * Maps each ActionType to a theme icon: Call to phone and Meeting to video.
 */
@Composable
fun getActionIcon(type: ActionType) =
    when (type) {
        ActionType.Call -> DialtoneTheme.icons.regular.phone
        ActionType.Meeting -> DialtoneTheme.icons.regular.video
    }
