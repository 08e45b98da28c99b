/*
 * Renders one tappable channel search result, with an avatar on the leading side and the
 * query-highlighted title beside it. The avatar comes from rememberDialtoneChannerAvatarType,
 * which swaps in a check icon when the row is selected. The whole row is a single clickable,
 * ripple-styled accessibility node with merged descendants.
 */
package com.garbeno.searchui.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.garbeno.search.domain.model.QueryTextMatch
import dialtone.dialpad.components.AvatarContent
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.dialpad.layouts.DialtoneSectionalLayout
import dialtone.theme.DialtoneTheme
import dialtone.theme.icons.DialtoneAvatarIcon
import app.dialpad.utils.rememberDialtoneAvatarType

@Composable
fun SearchChannelRow(
    key: String,
    title: QueryTextMatch,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Semantics merge the avatar and the text into one node. That node is announced by the fixed
    // description channelRow rather than by the title text.
    val rowModifier = modifier
        .fillMaxWidth()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberDialtoneRipple(),
            onClick = onClick
        )
        .semantics(mergeDescendants = true) {
            contentDescription = "channelRow"
        }
    DialtoneSectionalLayout(
        // Leading section: channel avatar
        {
            // Pins the avatar to the top, so a taller main section does not centre it vertically.
            Box(modifier = Modifier.align(Alignment.Top)) {
                DialtoneAvatar(
                    avatarType = rememberDialtoneChannerAvatarType(key, selected),
                    null
                )
            }
        },
        // Main section: channel title
        {
            // Match ranges in title are drawn as highlighted spans, and the text is cut to one
            // line with an ellipsis.
            DialtoneText(
                annotatedText = title.convertToAnnotatedString(),
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        null,
        rowModifier
    )
}

@Composable
fun rememberDialtoneChannerAvatarType(seed: String, selected : Boolean) : AvatarContent {
    // Selected rows show a check and unselected rows show the channel icon. The key is passed on
    // as the seed, with empty name and URI strings.
    val icon = if(selected) DialtoneAvatarIcon.of( DialtoneTheme.icons.regular.check) else DialtoneAvatarIcon.of( DialtoneTheme.icons.regular.channel)

    return rememberDialtoneAvatarType(seed, displayName = "", uriString = "", icon = icon)
}
