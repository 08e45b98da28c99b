/*
 * Renders the keypad's identity rows for caller IDs, call targets and target-plus-caller-ID
 * combinations, and a card that frames any of them to show whether it is selected. Each public
 * item builds a name, optional chip labels, an optional second line and a logo lambda, then hands
 * them to the AnnotatedString form of IdentityItem, which does all the layout. Inline icons in the
 * second line are placeholders inserted under an id by buildInlineIconText and resolved from the
 * map passed to that line's text, so the ids on both sides must match.
 */
package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.core.domain.model.CallerId
import com.garbeno.coreui.util.ImageSizeEnum
import com.garbeno.coreui.util.appendImageSize
import com.garbeno.navigation.R
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneIcon
import dialtone.icons.Icon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import dialtone.theme.DialtoneTheme

/**
 * The placeholder reserves 1.2em by 1em, centred on the text line; the lambda below draws the icon
 * into that box.
 */
private fun buildIconInlineTextContent(icon: Icon) = InlineTextContent(
    placeholder = Placeholder(
        width = 1.2.em,
        height = 1.em,
        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
    ),
) {
    // Drawn in the muted icon colour at the small icon size so it reads as part of the secondary
    // text.
    DialtoneIcon(
        icon,
        // Keeps the icon no wider than the placeholder is tall
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(
                constraints.copy(
                    minWidth = minOf(constraints.minWidth, constraints.maxHeight),
                    maxWidth = constraints.maxHeight,
                ),
            )
            // Reports the measured size and places the icon at the top-left of the placeholder
            // box.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        },
        DialtoneTheme.colors.semantic.icon.muted,
        DialtoneTheme.icons.normal.icon.small,
    )
}

/**
 * Returns an inline content map of local presence/blocked caller icons to be used in inline text
 */
@Composable
private fun getIconInlineContentMap(): ImmutableMap<String, InlineTextContent> = persistentMapOf(
    "blocked" to buildIconInlineTextContent(DialtoneTheme.icons.regular.block),
    "presence" to buildIconInlineTextContent(DialtoneTheme.icons.regular.phone),
)

/**
 * Prepends an inline-content marker for iconId, with "[icon]" as its alternate text, before the
 * receiver string; the icon only renders if iconId is a key in the map given to the text,
 * currently "blocked" or "presence".
 */
private fun String.buildInlineIconText(iconId: String): AnnotatedString = buildAnnotatedString {
    appendInlineContent(iconId, "[icon]")
    append(this@buildInlineIconText)
}

@Composable
fun CallerIdItem(callerId: CallerId, modifier: Modifier = Modifier) {
    // Chips are collected in order: the default marker first, then a phone number's own label if
    // it is not blank; a default phone number labelled "Work" yields two chips, while a
    // non-default blocked ID yields none.
    val labels = buildList<String?> {
        if (callerId.isDefault) {
            add(stringResource(R.string.caller_id_default))
        }
        if (callerId is CallerId.PhoneNumber && !callerId.label.isNullOrBlank()) {
            add(callerId.label)
        }
    }.filterNotNull().toImmutableList()
    // Passing a null description hides the second line, so a caller ID shows only its name, chips
    // and logo.
    IdentityItem(
        name = getCallerIdDisplayName(callerId),
        description = null,
        modifier = modifier,
        labels = labels,
        logo = { iconModifier ->
            val imageVector = when (callerId) {
                is CallerId.Blocked -> DialtoneTheme.icons.regular.block
                is CallerId.LocalPresence -> DialtoneTheme.icons.regular.phone
                is CallerId.PhoneNumber -> null
            }
            if (imageVector != null) {
                DialtoneIcon(
                    imageVector,
                    iconModifier,
                    DialtoneTheme.colors.semantic.icon.primary,
                    DialtoneTheme.icons.normal.icon.medium,
                )
            }
        },
    )
}

@Composable
fun IdentityCard(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    selectedIcon: Icon? = null,
    content: @Composable () -> Unit,
) {
    // Selection switches the stroke to the focus colour, the border from 1dp to 2dp and the fill
    // to the active background.
    val strokeColor = if (isSelected) {
        DialtoneTheme.colors.semantic.border.focus.value.value
    } else {
        DialtoneTheme.colors.semantic.border.default.value.value
    }
    val bgColor = if (isSelected) {
        DialtoneTheme.colors.semantic.background.active.value
    } else {
        DialtoneTheme.colors.semantic.background.surface.value
    }
    val squircleShape = DialtoneTheme.shapes.large
    // Border and background use the same shape, and padding comes after them so the content sits
    // inside the stroke; the row is at least 70dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 70.dp)
            .border((if (!isSelected) 1 else 2).dp, strokeColor, squircleShape)
            .background(bgColor, squircleShape)
            .padding(LocalKeypadScreenValues.current.identityCardPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
        // The weighted spacer takes all leftover width, pushing the selected icon to the trailing
        // edge; with no icon it just fills the row.
        Spacer(Modifier.weight(1.0f))
        if (selectedIcon != null) {
            DialtoneIcon(
                selectedIcon,
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.icons.normal.icon.medium,
            )
        }
    }
}

/**
 * Lays out the logo, then a column whose first row is the single-line name followed by bordered
 * chips, and whose second line is the label; the inline icon map is always supplied so labels
 * built with buildInlineIconText resolve.
 */
@Composable
fun IdentityItem(
    name: String,
    modifier: Modifier = Modifier,
    label: AnnotatedString? = null,
    labels: ImmutableList<String> = persistentListOf(),
    logo: @Composable (Modifier) -> Unit = {},
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The logo receives this padded modifier and decides itself whether to apply it.
        logo(Modifier.padding(top = 4.dp, end = 10.dp, bottom = 4.dp))
        Column(modifier = Modifier.wrapContentHeight()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DialtoneText(
                    name,
                    DialtoneTheme.typography.body.title,
                    DialtoneTheme.colors.semantic.text.primary,
                    Modifier.testTag("keypadIdentityItemName"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Together with the row's 4dp spacedBy, this spacer makes the gap before the first
                // chip 12dp (4 + 4 + 4), while chips are 4dp apart.
                if (labels.isNotEmpty()) {
                    Spacer(Modifier.width(4.dp))
                    labels.forEach {
                        DialtoneText(
                            it,
                            DialtoneTheme.typography.body.small,
                            DialtoneTheme.colors.semantic.text.primary,
                            Modifier
                                .testTag("keypadIdentityItemLabel")
                                .border(
                                    1.dp,
                                    DialtoneTheme.colors.semantic.border.default.value.value,
                                    DialtoneTheme.shapes.small,
                                )
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            // AnnotatedString is a CharSequence, so a null, empty or whitespace-only label omits
            // the second line entirely.
            if (!label.isNullOrBlank()) {
                DialtoneText(
                    label,
                    DialtoneTheme.typography.body.medium,
                    DialtoneTheme.colors.semantic.text.secondary,
                    Modifier.testTag("keypadIdentityItemDescription"),
                    inlineContent = getIconInlineContentMap(),
                )
            }
        }
    }
}

/**
 * Wraps a plain description as an AnnotatedString; a null description stays null and hides the
 * second line.
 */
@Composable
fun IdentityItem(
    name: String,
    description: String?,
    modifier: Modifier = Modifier,
    labels: ImmutableList<String> = persistentListOf(),
    logo: @Composable (Modifier) -> Unit = {},
) {
    IdentityItem(
        name = name,
        modifier = modifier,
        label = description?.let { AnnotatedString(it) },
        labels = labels,
        logo = logo,
    )
}

@Composable
private fun TargetAvatar(item: KeypadViewModel.TargetItem, modifier: Modifier = Modifier) {
    // The avatar URL, when present, gets the small image size appended before building the avatar
    // data; the seed and name are passed unchanged.
    val avatarData = rememberDialtoneAvatarType(
        item.avatarSeed,
        item.name,
        item.avatarUrl?.let { appendImageSize(it, ImageSizeEnum.SMALL) },
    )
    // Semantics are cleared so accessibility services skip the avatar and rely on the row's text.
    DialtoneAvatar(
        avatarData,
        null,
        modifier
            .testTag("keypadTargetAvatar")
            .clearAndSetSemantics {},
        AvatarStyle.Small,
    )
}

@Composable
fun TargetCallerIdComboItem(
    target: KeypadViewModel.TargetItem,
    targetDisplayNamePrefix: String,
    callerId: CallerId,
    modifier: Modifier = Modifier,
) {
    // The second line depends on the caller ID kind: a phone number shows its display number as
    // plain text, while blocked and local-presence show their string after the matching inline
    // icon.
    val label = when (callerId) {
        is CallerId.PhoneNumber -> AnnotatedString(callerId.displayNumber)
        is CallerId.Blocked -> stringResource(R.string.caller_id_blocked).buildInlineIconText("blocked")
        is CallerId.LocalPresence -> stringResource(R.string.caller_id_local_presence).buildInlineIconText("presence")
    }
    // The prefix is concatenated directly with the target name, so any separator has to be part of
    // the prefix.
    IdentityItem(
        name = targetDisplayNamePrefix + target.name,
        modifier = modifier,
        label = label,
        logo = { iconModifier ->
            TargetIcon(target, iconModifier)
        },
    )
}

@Composable
private fun TargetIcon(item: KeypadViewModel.TargetItem, modifier: Modifier = Modifier) {
    // The 35dp minimum box centres the avatar so logos line up across rows even when the avatar is
    // smaller.
    Box(
        modifier = modifier.sizeIn(minWidth = 35.dp, minHeight = 35.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A group's target shows its avatar too (the group availability control is another version's).
        TargetAvatar(item)
    }
}

/**
 * Shows the target's name with its description as the second line and the same avatar logo as the
 * combined item.
 */
@Composable
fun TargetItem(target: KeypadViewModel.TargetItem, modifier: Modifier = Modifier) {
    IdentityItem(
        name = target.name,
        description = target.description,
        modifier = modifier,
        logo = { iconModifier ->
            TargetIcon(target, iconModifier)
        },
    )
}
