/*
 * Draws a vector icon centred in a filled circle whose diameter comes from the rotation parameter.
 * When flipped is true, the whole circle and icon are mirrored top to bottom.
 */
package com.garbeno.common.contact.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

@Composable
fun IconContactImage(
    image: ImageVector,
    rotation: Dp,
    flipped: Boolean,
    background: Color,
    tint: Color
) {
    Box(
        modifier = Modifier.clip(CircleShape).background(color = background).size(rotation)
            .graphicsLayer {
                // A 180-degree turn about the X axis turns the layer upside down. The circle looks
                // the same, so only the icon visibly changes.
                rotationX = if (flipped) 180f else 0f
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = image,
            contentDescription = null,
            tint = tint
        )
    }
}
