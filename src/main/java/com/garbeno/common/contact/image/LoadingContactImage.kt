/*
 * Draws a circular loading placeholder whose fill opacity follows an animated State<Float>, by
 * default the one from loadingAlpha().
 */
package com.garbeno.common.contact.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.garbeno.common.loading.loadingAlpha

@Composable
fun LoadingContactImage(
    size: Dp,
    background: Color,
    alpha: State<Float> = loadingAlpha()
) {
    // copy replaces the colour's own alpha instead of scaling it. For example, a background at 0.5
    // alpha with a state value of 0.8 is drawn at 0.8.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(background.copy(alpha = alpha.value))
            .size(size),
    )
}
