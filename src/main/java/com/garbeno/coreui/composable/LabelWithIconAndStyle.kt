/*
 * Draws a full-width tappable row: a small tinted icon, a caller-chosen gap, then the action text
 * above a secondary description. The whole row is one click target and one accessibility node, and
 * the caller's modifier is applied before the row's own, so outer sizing or offsets wrap the
 * tappable area.
 */
package com.garbeno.coreui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme

/**
 * A clickable row with a leading icon tinted [tint], [spacing] before the action's text and its description below;
 * accessibility services read [contentDescription].
 */
@Composable
fun LabelWithIconAndStyle(
    actionText: String,
    descriptionText: String,
    contentDescription: String,
    leadingImageVector: ImageVector,
    tint: Color,
    spacing: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order matters: clickable comes before padding, so the 16dp padding is part of the tap area,
    // and clearAndSetSemantics discards the children's semantics so a screen reader announces only
    // contentDescription, not the two texts.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .clearAndSetSemantics { this.contentDescription = contentDescription }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description keeps the icon silent; the row's semantics already speak for it. Its
        // 16dp size stays fixed whatever the text size.
        Image(
            imageVector = leadingImageVector,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(tint),
        )
        // With spacing 12.dp the text starts 12dp right of the icon's edge.
        Spacer(Modifier.width(spacing))
        Column {
            // The action text shares the icon's tint, so one colour marks both.
            Text(text = actionText, color = tint, fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp)
            // The description uses the theme's secondary text colour rather than the tint.
            Text(
                text = descriptionText,
                color = DialpadTheme.colors.textSecondary,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
        }
    }
}
