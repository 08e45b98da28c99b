package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garbeno.coreui.collapsible.CollapsableIcon
import androidx.compose.ui.text.style.TextOverflow
import app.dialtone.space.SpaceValues
import dialtone.dialpad.layouts.DialtoneSectionalLayout
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * A collapsable Header composable
 *
 * @param modifier The modifier to be applied to the header.
 * @param title The text title of the header.
 * @param collapsed Boolean indicating whether the header is collapsed or not. It is passed to the collapse icon.
 * @param content (Optional), Composable to display on right side of header
 * @param maxLines Maximum number of lines for the header title.
 * @param onClick Lambda to be invoked when the header is clicked.
 *
 */
@Composable
fun CollapsableHeader(
    title: String,
    collapsed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable RowScope.() -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE
) {
    // The header keeps no collapse state. `collapsed` only drives the icon, so the caller must
    // flip it in `onClick`, or the icon never changes. The whole layout is the click target,
    // covering icon, title and any right-side content. The interaction source is remembered so it
    // survives recomposition and the ripple isn't reset when `collapsed` changes. With the default
    // `maxLines`, the title is never cut off by line count.
    DialtoneSectionalLayout(
        startContent = {
            CollapsableIcon(collapsed = collapsed)
        },
        content = {
            DialtoneText(
                title,
                DialtoneTheme.typography.heading.small,
                DialtoneTheme.colors.semantic.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines
            )
        },
        endContent = content,
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(),
                onClick = { onClick() },
            ),
        values = SpaceValues(
            DialtoneTheme.spacing.scale.small,
            DialtoneTheme.spacing.scale.medium,
            DialtoneTheme.spacing.scale.small,
            DialtoneTheme.spacing.scale.medium,
            DialtoneTheme.spacing.scale.large,
            DialtoneTheme.spacing.scale.small
        )
    )
}
