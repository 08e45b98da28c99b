package com.garbeno.airecap.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme

/**
 * Fixed 18dp tile with 2dp padding on each side, leaving 14dp for the centered icon.
 */
@Composable
internal fun FeedbackIcon(
    positive: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(18.dp)
            .dialtoneBackground(DialtoneTheme.colors.b().b1(), shape = RoundedCornerShape(4.dp))
            .padding(2.dp)
    ) {
        // Only the icon depends on positive; the tile background, icon colors and gradients are
        // the same for both.
        DialtoneIcon(
            icon = if (positive) {
                DialtoneTheme.icons.a().e1()
            } else {
                DialtoneTheme.icons.a().d1()
            },
            modifier = Modifier.align(Alignment.Center),
            colors = DialtoneTheme.colors.a().g().a(),
            gradients = DialtoneTheme.gradients.a().d().a()
        )
    }
}
