/*
 * Shows a collapsible section of executive and assistant contact rows under a tappable header. The
 * open or closed state lives only in this composable, starts closed, and is kept across
 * recompositions by remember. The header flips that state, and the state drives an animated
 * container that shows or hides the rows. Each row shows an avatar, the matched name on one line,
 * an optional secondary line, and a call button. Row and call taps go up to the caller through the
 * two callbacks.
 */
package co.renmetor.searchv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import avatar.rememberAvatar
import com.garbeno.coreui.collapsible.CollapsableIcon
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueryTextMatch
import components.Avatar
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneText
import indication.rememberDialtoneRipple
import kotlinx.collections.immutable.ImmutableList
import layout.DialtoneSectionalLayout
import dialtone.theme.DialtoneTheme

/**
 * The caller gets the tapped row's title string and never a contact object, so two contacts with
 * the same title send the same value. Every row's call button invokes the same argument-less
 * callback, so that callback cannot tell which row was tapped.
 */
@Composable
fun CollapsibleExecutivesAssistantsSection(
    contacts: ImmutableList<EAPairDisplayContact>,
    onPhoneIconClick: () -> Unit,
    onRowClick: (String) -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    badgeDefaults: Dp? = null,
) {
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Header(
            title = title,
            expanded = expanded,
            onClick = { expanded = !expanded },
        )
        // While closed, the rows are not composed at all. The enter and exit animations combine a
        // fade with a size change, so opening grows the content in as it fades in, and closing
        // does the reverse.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn() + expandIn(),
            exit = fadeOut() + shrinkOut(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("executiveAssistants"),
            ) {
                // The first row gets a smaller top gap than the rest, so three contacts get gaps
                // of 4, 8 and 8 dp. An empty list shows only the header and, if set, the spacer.
                contacts.forEachIndexed { index, contact ->
                    ContactRow(
                        title = contact.title,
                        match = contact.match,
                        subtitle = contact.subtitle,
                        secondary = contact.secondary,
                        onPhoneIconClick = { onPhoneIconClick() },
                        onRowClick = { onRowClick(contact.title) },
                        modifier = Modifier
                            .padding(top = if (index == 0) 4.dp else 8.dp),
                    )
                }
                // A non-null height adds an empty gap of that size after the last row. Because the
                // gap sits inside the animated column, it appears and disappears together with the
                // rows. A null height adds nothing.
                badgeDefaults?.let {
                    Spacer(modifier = Modifier.height(it))
                }
            }
        }
    }
}

@Composable
private fun ContactRow(
    title: String,
    match: QueryTextMatch,
    subtitle: String?,
    secondary: String?,
    onPhoneIconClick: () -> Unit,
    onRowClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable comes before the padding in the chain, so the bottom and end padding are also
    // part of the tap and ripple area. The test tag is built from the title, so rows with the same
    // title share a tag.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(color = DialtoneTheme.colors.base.pressed),
                onClick = onRowClick,
            )
            .padding(bottom = 8.dp, end = 8.dp)
            .testTag("eaRow-$title"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is built from the title, the match's text and the subtitle, and it is passed
        // no content description.
        Avatar(rememberAvatar(title, match.text, subtitle), null)
        // Weight 1 makes the text column take all the width left after the avatar and, when shown,
        // the call button. This pushes the button to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            // The name shown comes from the match, not from the title parameter.
            val annotatedName =
                match.toAnnotatedString()

            // The name is limited to one line and ends with an ellipsis. The secondary line below
            // has no line limit, so it can wrap.
            DialtoneText(
                text = annotatedName,
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            secondary?.let {
                DialtoneText(
                    text = it,
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }
        // The call button is shown only when a secondary line exists, so a contact without one
        // cannot be called from this row.
        if (secondary != null) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                DialtoneIconButton(
                    DialtoneTheme.icons.regular.phone,
                    DialtoneTheme.colors.semantic.iconButton.primary.copy(
                        background = DialtoneTheme.colors.base.transparent,
                        pressedBackground = DialtoneTheme.colors.base.pressed,
                    ),
                    onPhoneIconClick,
                    Modifier.testTag("call"),
                )
            }
        }
    }
}

/**
 * The header fills the full width and is clickable with the same ripple as the rows. Its trailing
 * icon follows the expanded flag, so the icon changes whenever the parent flips the state.
 */
@Composable
private fun Header(
    title: String,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DialtoneSectionalLayout(
        startPadding = DialtoneTheme.spacing.section.horizontal,
        endPadding = DialtoneTheme.spacing.section.horizontal,
        topPadding = DialtoneTheme.spacing.section.vertical,
        bottomPadding = DialtoneTheme.spacing.section.vertical,
        leadingSpacing = DialtoneTheme.spacing.section.horizontal,
        trailingSpacing = DialtoneTheme.spacing.section.horizontal,
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(color = DialtoneTheme.colors.base.pressed),
                onClick = { onClick() },
            ),
        content = null,
        leading = {
            DialtoneText(
                text = title,
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.muted,
            )
        },
        trailing = {
            CollapsableIcon(
                isVisible = expanded,
                tint = DialtoneTheme.colors.semantic.icon.primary,
                modifier = Modifier.padding(end = 16.dp),
            )
        },
    )
}
