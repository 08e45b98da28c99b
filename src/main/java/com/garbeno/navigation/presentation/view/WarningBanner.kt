/*
 * Draws a full-width warning surface in the theme's banner-warning colours. Inside it is one
 * padded row: the theme's warning indicator icon, then the content slot, then the action slot. The
 * caller fills both slots and places each with the modifier it is handed.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.theme.DialtoneTheme

/**
 * A warning surface with the warning icon, the banner's [content] taking the remaining width
 * and its [action] at the end. Each slot gets the modifier to place itself with.
 */
@Composable
internal fun WarningBanner(
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
    action: @Composable (Modifier) -> Unit,
) {
    val colors = DialtoneTheme.colors.components.banner.warning
    DialtoneSurface(
        color = colors.surfaceColor,
        modifier = modifier.fillMaxWidth(),
        shape = DialtoneTheme.shapes.medium,
    ) {
        Row(
            modifier = Modifier.padding(DialtoneTheme.spacing.scale.medium),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is drawn only where the theme defines a warning indicator. Without one, the
            // content starts right at the row's padding.
            DialtoneTheme.icons.banner.warning.indicator?.let { icon ->
                DialtoneIcon(
                    icon = icon,
                    modifier = Modifier.padding(end = DialtoneTheme.spacing.scale.small),
                    color = colors.iconColor,
                    size = DialtoneTheme.sizes.icon.medium,
                )
            }
            // The weight gives the content whatever width the icon and action leave, so a long
            // text wraps instead of pushing the action out of the row.
            content(Modifier.weight(1f))
            action(Modifier.padding(start = DialtoneTheme.spacing.scale.small))
        }
    }
}
