package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garbeno.coreui.collapsible.CollapsableIcon
import interaction.MutableInteractionSource
import layouts.DialtoneSectionalLayout
import ripple.rememberDialtoneRipple
import scope.RowScope
import style.TextOverflow
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import values.SectionalLayoutValues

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
        sideSectionLeft = {
            CollapsableIcon(collapsed = collapsed)
        },
        centerSection = {
            DialtoneText(
                title,
                DialtoneTheme.typography.headings.HEADING_6,
                DialtoneTheme.colors.tokens.OnBackground.PRIMARY,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines
            )
        },
        sideSectionRight = content,
        modifier = modifier
            .h()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(),
                onClick = { onClick() },
            ),
        values = SectionalLayoutValues.create(
            DialtoneTheme.dimensions.spacing.small,
            DialtoneTheme.dimensions.spacing.medium,
            DialtoneTheme.dimensions.spacing.small,
            DialtoneTheme.dimensions.spacing.medium,
            DialtoneTheme.dimensions.spacing.large,
            DialtoneTheme.dimensions.spacing.small
        )
    )
}
