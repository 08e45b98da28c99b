/*
 * Draws a small square badge holding a thumb icon that points up for positive feedback and down
 * otherwise. The caller's modifier comes first, then a fixed 18dp size, a rounded active-colored
 * background and 2dp of padding, so the brand-colored extra-small icon is centered in a 14dp area
 * (18 minus 2 on each side).
 */
package com.garbeno.airecap.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.ui.draw.rotate
import androidx.compose.material.icons.filled.ThumbUp
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneIcon
import dialtone.icons.Icon
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme

/**
 * The positive flag affects only the icon's rotation; size, background and colors are the same for
 * both values.
 */
@Composable
internal fun FeedbackIcon(
    positive: Boolean,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the rounded fill covers the whole 18dp square while only
    // the icon is inset.
    Box(
        modifier = modifier
            .size(18.dp)
            .dialtoneBackground(DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.active), shape = RoundedCornerShape(4.dp))
            .padding(2.dp)
    ) {
        // Either value of positive yields the same thumb-up glyph, so the rotate modifier alone
        // sets which way it points.
        DialtoneIcon(
            icon = if (positive) {
                Icon(Icons.Filled.ThumbUp)
            } else {
                Icon(Icons.Filled.ThumbUp)
            },
            // The thumb turned down for negative feedback.
            modifier = Modifier.align(Alignment.Center).rotate(if (positive) 0f else 180f),
            color = DialtoneTheme.colors.semantic.icon.brand,
            size = DialtoneTheme.sizes.icon.extraSmall
        )
    }
}
