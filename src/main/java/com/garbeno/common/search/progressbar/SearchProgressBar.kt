/*
 * Draws a bar of fixed height across the full width, filled with the container color, and fades a
 * looping linear progress indicator in and out over it as visible changes. The container stays in
 * place while the indicator is hidden, so the surrounding layout does not shift.
 */
package com.garbeno.common.search.progressbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun SearchProgressBar(
    visible: Boolean,
    indicatorColor: Color,
    containerColor: Color,
    height: Dp,
    shape: Shape,
    horizontalPadding: Dp,
) {
    // Padding comes after the size modifiers, so the colored area is inset by horizontalPadding on
    // each side while the height stays as given.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = horizontalPadding),
        color = containerColor,
    ) {
        AnimatedVisibility(visible) {
            // With no progress argument the indicator is indeterminate. Its track is transparent
            // so the container color shows through, and clip rounds its ends with shape.
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(shape),
                color = indicatorColor,
                backgroundColor = Color.Transparent,
            )
        }
    }
}
